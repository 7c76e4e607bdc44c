/*
 * Displays one network test result. Delay and download/upload speeds arrive as string extras on
 * the launching Intent and are shown as given. Network type, IP address, signal and today's date
 * are read locally in initData.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import flc.ast.databinding.ActivityNetResultBinding;
import flc.ast.util.NetworkTypeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

import yan.jiguan.jia.R;

public class NetResultActivity extends BaseAc<ActivityNetResultBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_net_result;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);
        //沉浸式
        StatusBarUtils.with(this).init();

        Intent intent = getIntent();

        // These keys must match the ones the launching screen puts into the Intent; a missing
        // extra yields null.
        String delay = intent.getStringExtra("delay");
        String downloadSpeed = intent.getStringExtra("downloadSpeed");
        String uploadSpeed = intent.getStringExtra("uploadSpeed");

        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        mDataBinding.delayText.setText(delay);
        mDataBinding.downloadText.setText(downloadSpeed);
        mDataBinding.uploadText.setText(uploadSpeed);
    }

    @Override
    public void initData() {
        mDataBinding.networkTypeText.setText(NetworkTypeUtil.getNetworkType(mContext));
        mDataBinding.ipText.setText(NetworkTypeUtil.getIpAddress());
        mDataBinding.signalText.setText(NetworkTypeUtil.getSignal(mContext, 0));
        // The date is shown as year, month and day, each followed by its Chinese unit character.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        mDataBinding.dateText.setText(formatter.format(date));
    }

}
