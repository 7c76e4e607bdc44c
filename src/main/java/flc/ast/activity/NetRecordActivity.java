/*
 * Shows the saved network-test records in a list and lets the user wipe them. initView points
 * StorageUtil at the "url" preferences and loads the "netRecordBean" list. The list view and
 * adapter are set up only when that list is non-empty. initData then observes the view model's
 * text so that every change refills the adapter with the loaded list. The delete button opens a
 * confirmation dialog whose confirm action clears the whole preferences file.
 */
package flc.ast.activity;

import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.adapter.NetRecordAdapter;
import flc.ast.bean.NetResultBean;
import flc.ast.databinding.ActivityNetRecordBinding;
import flc.ast.util.StorageUtil;
import flc.ast.view.MyDialog;
import flc.ast.viewmodel.NetRecordViewModel;

import java.util.List;

import stark.common.basic.base.BaseActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

import yan.jiguan.jia.R;

public class NetRecordActivity extends BaseActivity<NetRecordViewModel, ActivityNetRecordBinding> {

    private List<NetResultBean> netResultBeans;
    private NetRecordAdapter mNetRecordAdapter;
    private MyDialog mDialogDelete = null;

    @Override
    public int onCreate() {
        return R.layout.activity_net_record;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);

        StatusBarUtils.with(this).init();

        mDataBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        mDataBinding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipsDelete();
                // The result is set as soon as the dialog opens, before the user confirms or
                // cancels.
                setResult(RESULT_OK);
            }
        });

        // This assignment must come before any getDataList call, because those reads go through
        // this shared static preferences field.
        StorageUtil.preferences = getSharedPreferences("url", MODE_PRIVATE);
        netResultBeans = StorageUtil.getDataList("netRecordBean");
        if (netResultBeans.size() != 0) {
            mDataBinding.recordList.setVisibility(View.VISIBLE);
            mDataBinding.recordList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            mNetRecordAdapter = new NetRecordAdapter();
            mDataBinding.recordList.setAdapter(mNetRecordAdapter);
        } else {
            mDataBinding.recordList.setVisibility(View.GONE);
        }
    }

    @Override
    public NetRecordViewModel initViewModel() {
        return new ViewModelProvider(this).get(NetRecordViewModel.class);
    }

    @Override
    public void initData() {
        mDataBinding.setActivity(this);
        // Observing only when records exist matches initView, which creates mNetRecordAdapter only
        // in that case; without records the observer would reach a null adapter.
        if (StorageUtil.getDataList("netRecordBean").size() != 0) {
            mViewModel.text.observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    // Each change pushes the list loaded in initView; the data is not re-read from
                    // storage here.
                    mNetRecordAdapter.setNewData(netResultBeans);
                }
            });
        }
    }

    private void showTipsDelete() {
        // A fresh view is inflated on every call and set as the dialog's content, while the dialog
        // itself is created once and reused. The button listeners are bound to the new view each
        // time.
        View view = View.inflate(this, R.layout.dialog_delete, null);
        if (mDialogDelete == null) {
            mDialogDelete = new MyDialog(this, 0, 0, view, R.style.dialog);
        }
        TextView cancel = view.findViewById(R
                .id.tv_delete_cancel);
        TextView confirm = view.findViewById(R.id.tv_delete_confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogDelete.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor edit = getSharedPreferences("url", MODE_PRIVATE).edit();
                // clear removes every key in the "url" file, not only the record list. commit
                // writes synchronously before the list is hidden.
                edit.clear();
                edit.commit();
                mDataBinding.recordList.setVisibility(View.GONE);
                mDialogDelete.dismiss();
            }
        });

        mDialogDelete.setContentView(view);
        mDialogDelete.setCanceledOnTouchOutside(true);
        Window window = mDialogDelete.getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog width is 75% of the screen, e.g. 810 px on a 1080 px wide display.
        params.width = (int) (dm.widthPixels * 0.75);
        window.setAttributes(params);
        mDialogDelete.show();
    }


    @Override
    public void showError(Object error) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving the destroyed activity's window.
        if (mDialogDelete != null) {
            mDialogDelete.dismiss();
        }
    }
}
