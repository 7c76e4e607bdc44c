/*
 * Shows an analog clock view set to the current time and starts its periodic refresh. An intent
 * extra can switch the screen to landscape. In that case, cutout-aware or fullscreen layout flags
 * are applied. The time view must receive setTime before its timer task is scheduled, with a zero
 * initial delay and the view's own period.
 */
package flc.ast.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import flc.ast.databinding.ActivityClockDiskBinding;
import flc.ast.view.TimeView;

import java.text.SimpleDateFormat;
import java.util.Date;

import stark.common.basic.device.NotchScreenUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

import yan.jiguan.jia.R;

public class ClockDiskActivity extends BaseAc<ActivityClockDiskBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_clock_disk;
    }

    @Override
    public void initData() {
        // Tapping the back view only closes the screen.
        mDataBinding.clockDiskBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
        // The status bar is coloured from the net_test_color resource.
        StatusBarUtils.with(this)
                .setColor(getResources().getColor(R.color.net_test_color))
                .init();
        String directionFlag = getIntent().getStringExtra("directionFlag");
        // Only the string "1" turns on landscape. A missing extra or any other value keeps the
        // default orientation and window flags.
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

        // "hh" is the 12-hour field, so 15:04:09 yields hours 3, minutes 4 and seconds 9. The
        // split on ':' always gives these three numeric parts.
        SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss");
        String timeText = format.format(new Date());
        String[] split = timeText.split(":");
        mDataBinding.timeView.setTime(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        TimeView timeView = mDataBinding.timeView;
        // 启动时钟的定时刷新
        timeView.timer.schedule(timeView.timerTask, 0, timeView.period);
    }

}
