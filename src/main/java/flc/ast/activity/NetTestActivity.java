/*
 * Runs a network speed test from a start button and records each result. A click, refused while a
 * test runs or when offline, starts two things at once: a background thread that times one HTTP
 * request to NetSpeedTestUtil.server into mDelay, and NetSpeedTestUtil's speed test, whose onSpeed
 * callback writes its readings into the labels. onFinish then reads those labels back, turns them
 * into a NetResultBean appended to the history list kept through StorageUtil under
 * "netRecordBean", and opens NetResultActivity with the same label texts. The record screen is
 * opened for a result so the history can be reloaded when it returns.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import flc.ast.bean.NetResultBean;
import flc.ast.databinding.ActivityNetTestBinding;
import flc.ast.util.NetworkTypeUtil;
import flc.ast.util.StorageUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.device.NetUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.NetSpeedTestUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.ToastUtil;

import yan.jiguan.jia.R;

public class NetTestActivity extends BaseNoModelActivity<ActivityNetTestBinding> {
    /**
     * Set when a test starts and cleared in onFinish; while it is true, further clicks only show a
     * toast.
     */
    public boolean isTesting;
    /**
     * Latest download reading rounded to two decimals in onSpeed, e.g. 12.345 becomes 12.35.
     */
    public float mLastDownloadV;
    public float mLastUploadV;
    /** How long, in ms, the speed-test server took to answer one request in this run. */
    public volatile long mDelay;
    /**
     * Result history loaded in initView; onFinish appends to it and writes the whole list back
     * under the same key.
     */
    public List<NetResultBean> netResultBeans;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this, 16);
        return R.layout.activity_net_test;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // The preferences are assigned before the getList call below and the putList in onFinish,
        // which both go through StorageUtil.
        StorageUtil.sharedPreferences = this.getSharedPreferences("url", MODE_PRIVATE);
        netResultBeans = StorageUtil.getList("netRecordBean");
    }

    @Override
    public void initData() {
        mDataBinding.netTestStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //正在测速或网络未连接
                if (isTesting || !NetUtil.isNetworkConnected(mContext)) {
                    if (isTesting) {
                        ToastUtil.shortToast(mContext, "正在测速中");
                    } else {
                        ToastUtil.shortToast(mContext, "网络未连接");
                    }
                    return;
                }

                isTesting = true;
                mDataBinding.netTestStart.setText("测速中……");

                //测试网络延迟：计时一次请求到服务器应答
                mDelay = 0;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The timed span covers connecting and waiting for the response code,
                            // so connection setup counts toward the delay.
                            long start = System.currentTimeMillis();
                            HttpURLConnection connection = (HttpURLConnection) new URL(NetSpeedTestUtil.server).openConnection();
                            connection.getResponseCode();
                            // Written on this worker thread and read in onSpeed; the field is
                            // volatile so that read sees this write.
                            mDelay = System.currentTimeMillis() - start;
                            connection.disconnect();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

                //测试网络上传下载速度
                NetSpeedTestUtil.startSpeedTest(new NetSpeedTestUtil.NetSpeedTestCallback() {
                    @Override
                    public void onSpeed(double downloadSpeed, double uploadSpeed) {
                        mDataBinding.netTestDownload.setText(String.format("%.2fMb/s", downloadSpeed));
                        mDataBinding.netTestSpeed.setText(String.format("%.2f", downloadSpeed));

                        mDataBinding.netTestUpload.setText(String.format("%.2fMb/s", uploadSpeed));
                        // Math.round returns a long, so dividing by the integer 100 truncates to
                        // whole Mb/s: 12.345 gives 1235, then 12.
                        mDataBinding.netTestProgress.setProgress((int) (Math.round(downloadSpeed * 100) / 100));
                        // Shows whatever mDelay holds at this reading, so it can show 0ms until
                        // the timing thread has stored its result.
                        mDataBinding.netTestDelay.setText(mDelay + "ms");

                        mLastDownloadV = Math.round(downloadSpeed * 100) / 100.0F;
                        mLastUploadV = Math.round(uploadSpeed * 100) / 100.0F;
                    }

                    @Override
                    public void onFinish() {
                        isTesting = false;
                        mDataBinding.netTestStart.setText("开始测速");

                        SimpleDateFormat format = new SimpleDateFormat("MM-dd\nHH:mm");
                        Date date = new Date(System.currentTimeMillis());
                        NetResultBean netResultBean = new NetResultBean();
                        // Splits the label to put a line break before the unit: "35ms" splits on
                        // "m" into "35" and "s", giving "35\nms".
                        String[] delayParts = mDataBinding.netTestDelay.getText().toString().split("m");
                        netResultBean.setDelay(delayParts[0] + "\n" + "m" + delayParts[1]);
                        // Same for speeds: "12.35Mb/s" splits on "M" into "12.35" and "b/s",
                        // giving "12.35\nMb/s".
                        String[] downloadParts = mDataBinding.netTestDownload.getText().toString().split("M");
                        netResultBean.setDownloadSpeed(downloadParts[0] + "\n" + "M" + downloadParts[1]);
                        String[] uploadParts = mDataBinding.netTestUpload.getText().toString().split("M");
                        netResultBean.setUploadSpeed(uploadParts[0] + "\n" + "M" + uploadParts[1]);
                        // The "MM-dd\nHH:mm" pattern stores the time on two lines too, month-day
                        // above hour-minute.
                        netResultBean.setResultTime(format.format(date));
                        netResultBean.setType(NetworkTypeUtil.getNetworkType(mContext));
                        netResultBeans.add(netResultBean);
                        StorageUtil.putList("netRecordBean", netResultBeans);
                        // The result screen gets the unsplit label texts, while the stored bean
                        // holds the two-line forms.
                        startActivity(new Intent(mContext, NetResultActivity.class)
                                .putExtra("delay", mDataBinding.netTestDelay.getText().toString())
                                .putExtra("downloadSpeed", mDataBinding.netTestDownload.getText().toString())
                                .putExtra("uploadSpeed", mDataBinding.netTestUpload.getText().toString()));
                    }
                }, 8 * 1000, 200);
            }
        });
        mDataBinding.netTestBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.netTestRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(mContext, NetRecordActivity.class), 100);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Reloads the history only on RESULT_OK, so later appends in onFinish start from what
            // is stored rather than from the copy loaded in initView.
            netResultBeans = StorageUtil.getList("netRecordBean");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the speed test so it doesn't keep running after this screen is gone.
        NetSpeedTestUtil.stopSpeedTest();
    }
}
