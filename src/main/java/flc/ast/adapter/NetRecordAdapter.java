/*
 * Record list adapter that builds each row from the item_net_record layout and adds load-more
 * paging through the library's default module implementation.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yan.jiguan.jia.R;

public class NetRecordAdapter extends BaseDBRVAdapter {
    public NetRecordAdapter() {
        super(R.layout.item_net_record, 15);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Hands this adapter and the given one to LoadMoreModule's default implementation, which
        // builds and returns the load-more module.
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, baseQuickAdapter);
    }
}
