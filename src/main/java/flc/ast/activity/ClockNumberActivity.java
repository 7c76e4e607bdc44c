/*
 * Shows a digital clock with today's date and lets a tap switch between 24-hour and 12-hour
 * display. A Handler drives the display: each message redraws the time in the format its what code
 * selects, then re-sends the same code one second later. That way the chosen format persists until
 * the next tap. refreshTime starts the loop, onClick changes it, and onDestroy stops it by
 * clearing the handler's queue.
 */
package flc.ast.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import flc.ast.databinding.ActivityClockNumberBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

import stark.common.basic.device.NotchScreenUtil;
import stark.common.basic.utils.StatusBarUtils;

import yan.jiguan.jia.R;

public class ClockNumberActivity extends BaseAc<ActivityClockNumberBinding> implements View.OnClickListener {
    @Override
    public int onCreate() {
        return R.layout.activity_clock_number;
    }

    /**
     * True while the 24-hour format is showing. A tap flips it and sends the code for the other
     * format.
     */
    private boolean is24Hour = true;


    @Override
    public void initData() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        mDataBinding.clockNumberData.setText(dateFormat.format(new Date()));
        refreshTime();
    }

    /**
     * Starts the refresh loop by sending a what=1 (24-hour) message from a short-lived thread. The
     * message is handled on the thread that owns the handler, not on this one.
     */
    private void refreshTime() {
        new Thread() {
            @Override
            public void run() {

                Message message = Message.obtain();
                message.what = 1;
                handler.sendMessage(message);
            }
        }.start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. what 1
     * formats "HH:mm" and what 2 formats "hh:mm", so 14:30 shows as "02:30" with no AM/PM marker.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    final SimpleDateFormat format24Hour = new SimpleDateFormat("HH:mm");
                    mDataBinding.clockNumberTime.setText(format24Hour.format(new Date()));
                    break;
                case 2:
                    final SimpleDateFormat format12Hour = new SimpleDateFormat("hh:mm");
                    mDataBinding.clockNumberTime.setText(format12Hour.format(new Date()));
                    break;
                // Any other code redraws nothing for the time, but it still updates the date and
                // is rescheduled below.
                default:
                    break;
            }
            // Redraws the time each second in the format last chosen, and the date with it; a
            // tap's message replaces the pending one.
            mDataBinding.clockNumberData.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            removeCallbacksAndMessages(null);
            // Re-sending the same what keeps the current format ticking each second.
            sendEmptyMessageDelayed(msg.what, 1000);
        }

    };

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void initView() {
        StatusBarUtils.with(this)
                .setColor(getResources().getColor(R.color.net_test_color))
                .init();
        String directionFlag = getIntent().getStringExtra("directionFlag");
        // Only "1" switches to landscape with cutout or fullscreen handling. Any other value
        // leaves the default orientation.
        if ("1".equals(directionFlag)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && NotchScreenUtil.hasNotchScreen(this)) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(attributes);
            } else {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
            }
        }
        mDataBinding.clockNumberBack.setOnClickListener(this);
        mDataBinding.clockNumberHour.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clock_number_back:
                finish();
                break;
            case R.id.tv_clock_number_hour:
                // Sends the code for the opposite format, and the handler redraws it at once.
                Message msg = Message.obtain();
                if (is24Hour) {
                    msg.what = 2;
                    is24Hour = false;
                } else {
                    msg.what = 1;
                    is24Hour = true;
                }
                handler.sendMessage(msg);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing every pending message ends the once-per-second chain, so nothing touches the
        // bindings after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
