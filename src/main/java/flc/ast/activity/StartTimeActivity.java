/*
 * Runs a landscape countdown from a duration passed as hour, minute and second intent extras.
 * initView reads the extras and shows them as HH:MM:SS text, and initData turns them into a total
 * in seconds. The button callbacks start, pause, restart or leave a countdown that a
 * Handler-posted Runnable drives. The Runnable and the buttons share curTime, the seconds still to
 * go, and startTime, the seconds the next start begins from, so pausing and starting again resumes
 * where it stopped. When the count reaches zero a tips dialog opens.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import flc.ast.databinding.ActivityStartTimeBinding;
import flc.ast.view.MyDialog;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.device.NotchScreenUtil;
import stark.common.basic.utils.StatusBarUtils;

import yan.jiguan.jia.R;

public class StartTimeActivity extends BaseNoModelActivity<ActivityStartTimeBinding> {

    /**
     * Built on the first showTips call and reused after that; onDestroy dismisses it.
     */
    private MyDialog mDialogTips = null;

    /**
     * Seconds remaining in the running countdown; only the Runnable decrements it.
     */
    private int curTime = 0;
    /**
     * The extras as zero-padded HH:MM:SS text, shown again on reset.
     */
    private String initialTime;
    private int mHour;
    private int mMinute;
    private int mSecond;
    /**
     * Seconds the next start begins from: the full duration after initData, or the remaining
     * seconds after each tick.
     */
    private int startTime;

    public Handler mHandler = new Handler();
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Decrements before displaying, so from 5 the screen shows 00:00:04 one second after
            // start and 00:00:00 after five, when the dialog opens. Starting from 0 gives -1,
            // which formatSeconds turns into empty text.
            curTime = curTime - 1;
            mDataBinding.timeText.setText(formatSeconds(curTime));
            startTime = curTime;
            if (curTime > 0) {
                // Re-posts itself once a second while time is left; nothing else schedules the
                // next tick.
                mHandler.postDelayed(this, 1000);
            } else {
                showTips();
            }
        }
    };

    /**
     * Inflates a fresh layout on every call and swaps it into the single dialog, binding its
     * confirm button to clear the time text and close the dialog.
     */
    private void showTips() {
        //创建dialog布局
        View v = View.inflate(this, R.layout.dialog_tips, null);
        //创建dialog
        if (mDialogTips == null) {
            mDialogTips = new MyDialog(this, 0, 0, v, R.style.dialog);
        }
        v.findViewById(R.id.tv_delete_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.timeText.setText("");
                mDialogTips.dismiss();
            }
        });
        mDialogTips.setContentView(v);
        mDialogTips.setCanceledOnTouchOutside(true);
        Window window = mDialogTips.getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dialog width is 45% of the screen width, e.g. 900 px on a 2000 px wide display.
        lp.width = (int) (0.45 * width);
        window.setAttributes(lp);
        mDialogTips.show();
    }

    /**
     * Returns empty text for negative input. For 3725: hours 3725/3600 = 1 gives 01, minutes (3725
     * % 3600)/60 = 2 gives 02, seconds 3725 % 60 = 5 gives 05, so the result is 01:02:05. Hours of
     * three digits are kept whole, so 360000 gives 100:00:00.
     */
    public String formatSeconds(int time) {
        if (time < 0) {
            return "";
        }
        String hourStr = time / 3600 + "";
        if (hourStr.length() == 1) {
            hourStr = "0" + hourStr;
        }
        String minuteStr = time / 60 + "";
        if (time >= 3600) {
            minuteStr = time % 3600 / 60 + "";
        }
        if (minuteStr.length() == 1) {
            minuteStr = "0" + minuteStr;
        }
        String secondStr = time % 60 + "";
        if (secondStr.length() == 1) {
            secondStr = "0" + secondStr;
        }
        return hourStr + ":" + minuteStr + ":" + secondStr;
    }

    @Override
    public int onCreate() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        return R.layout.activity_start_time;
    }

    @Override
    public void initData() {
        // All four branches equal mHour*3600 + mMinute*60 + mSecond, since the skipped terms are
        // zero; 1 h 0 min 30 s gives 3630. It reads the fields initView fills, and reset calls it
        // again to rebuild the full duration.
        if (mHour == 0) {
            if (mMinute == 0) {
                startTime = mSecond;
            } else {
                startTime = mMinute * 60 + mSecond;
            }
        } else {
            if (mMinute == 0) {
                startTime = mHour * 60 * 60 + mSecond;
            } else {
                startTime = mHour * 60 * 60 + mMinute * 60 + mSecond;
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void initView() {
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.net_test_color)).init();
        // On Android P and later with a notch, content is laid out into the cutout along the short
        // edges; otherwise the layout extends under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && NotchScreenUtil.hasNotchScreen(this)) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        Intent intent = getIntent();
        mHour = intent.getIntExtra("hour", 0);
        mMinute = intent.getIntExtra("minute", 0);
        mSecond = intent.getIntExtra("second", 0);
        // Pads each part to two digits, e.g. 5, 7, 30 becomes 05:07:30.
        if (mHour < 10) {
            initialTime = "0" + mHour;
        } else {
            initialTime = mHour + "";
        }
        if (mMinute < 10) {
            initialTime += ":0" + mMinute;
        } else {
            initialTime += ":" + mMinute;
        }
        if (mSecond < 10) {
            initialTime += ":0" + mSecond;
        } else {
            initialTime += ":" + mSecond;
        }
        mDataBinding.timeText.setText(initialTime);

        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.resetButton.setOnClickListener(this);
        mDataBinding.startButton.setOnClickListener(this);
        mDataBinding.stopButton.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_start_time_start:
                curTime = startTime;
                // Removing any pending tick first keeps one Runnable in the queue; two would make
                // the display count down twice a second.
                mHandler.removeCallbacks(runnable);
                mHandler.postDelayed(runnable, 1000);
                break;
            case R.id.iv_start_time_stop:
                mHandler.removeCallbacks(runnable);
                break;
            // Restores the initial text and full duration, then restarts at once instead of
            // waiting for start.
            case R.id.iv_start_time_reset:
                mDataBinding.timeText.setText(initialTime);
                initData();
                curTime = startTime;
                mHandler.removeCallbacks(runnable);
                mHandler.postDelayed(runnable, 1000);
                break;
            case R.id.iv_start_time_back:
                if (mHandler != null) {
                    mHandler.removeCallbacks(runnable);
                }
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so the Runnable does not write to the views of a destroyed activity.
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
        if (mDialogTips != null) {
            mDialogTips.dismiss();
        }
    }
}
