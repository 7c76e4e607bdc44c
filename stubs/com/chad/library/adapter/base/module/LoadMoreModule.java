// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served on Maven Central): marks an adapter
// that pages in more items.
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface LoadMoreModule {

    BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter);

    final class DefaultImpls {
        public static BaseLoadMoreModule addLoadMoreModule(LoadMoreModule module, BaseQuickAdapter<?, ?> baseQuickAdapter) {
            return new BaseLoadMoreModule();
        }
    }
}
