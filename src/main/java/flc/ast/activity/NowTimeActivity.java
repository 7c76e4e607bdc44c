/*
 * Plays the device's default alarm sound as a daily chime at a chosen full hour. The toggle
 * registers mTimeReceiver for the per-minute ACTION_TIME_TICK broadcast, which Android delivers
 * only to receivers registered at run time, and unregisters it on the next toggle or in onDestroy.
 * Each tick compares the current hour and minute with mChimeHour and 0. The hour comes from a
 * picker that shows only an hours column, and the same Ringtone instance serves both the preview
 * button and the chime.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import flc.ast.databinding.ActivityNowTimeBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

import yan.jiguan.jia.R;

/**
 * Hourly-chime screen. It lets the user preview the default alarm sound, toggle a chime, and choose
 * in a picker the hour at whose full hour it plays.
 */
public class NowTimeActivity extends BaseNoModelActivity<ActivityNowTimeBinding> {

    private boolean isChimeOn = false;
    /**
     * Tracks whether the preview is sounding so the audition button alternates between play and
     * stop.
     */
    private boolean isAudition = false;
    private TimePickerView pvCustomTime;
    /** The hour the chime plays at; 0 matches the label's "00:00" until an hour is picked. */
    private int mChimeHour = 0;

    /**
     * Built once in initData from the default alarm URI; the preview and mTimeReceiver both play
     * through it, so stopping the preview also stops a chime that is sounding.
     */
    private Ringtone mRingtone;

    @Override
    public int onCreate() {
        return R.layout.activity_now_time;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.nowTimeBack.setOnClickListener(this::onBackClick);
        mDataBinding.nowTimeSelect.setOnClickListener(this);
        mDataBinding.nowTimeAudition.setOnClickListener(this);
        mDataBinding.nowTimeConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Uri song = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        mRingtone = RingtoneManager.getRingtone(mContext, song);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_now_time_audition:
                if (isAudition) {
                    isAudition = false;
                    mRingtone.stop();
                } else {
                    isAudition = true;
                    mRingtone.play();
                }
                break;
            case R.id.iv_now_time_select:
                // isChimeOn mirrors whether mTimeReceiver is registered. Unregistering only while
                // it is true avoids the IllegalArgumentException thrown for a receiver that isn't
                // registered.
                if (isChimeOn) {
                    isChimeOn = false;
                    unregisterReceiver(mTimeReceiver);
                } else {
                    isChimeOn = true;
                    // Registers on each switch-on, and the switch-off branch above unregisters it,
                    // so it is registered at most once at a time.
                    initTimePrompt();
                }
                mDataBinding.nowTimeSelect.setSelected(isChimeOn);
                break;
            case R.id.tv_now_time_confirm:
                // A new picker is built on every tap, so it opens at the current time each time.
                initCustomTimePicker();
                pvCustomTime.show();
                break;
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isChimeOn) {
            unregisterReceiver(mTimeReceiver);
        }
    }

    private void initCustomTimePicker() {
        Calendar currentDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Year, month, day, hour and minute; only the hour counts because the picker shows just
        // that column, giving a range of 0 to 23 together with endDate.
        startDate.set(0, 0, 0, 0, 0);

        Calendar endDate = Calendar.getInstance();
        endDate.set(0, 0, 0, 23, 0);

        //时间选择器，只显示小时
        PickerOptions options = new PickerOptions(2);
        options.context = mContext;
        options.timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Example: picking 7 o'clock formats as "07", so the label reads "07:00" and
                // parseInt("07") stores 7.
                mDataBinding.nowTimeConfirm.setText(getTime(date) + ":" + "00");
                mChimeHour = Integer.parseInt(getTime(date));
            }
        };
        options.date = currentDate;
        options.startDate = startDate;
        options.endDate = endDate;
        options.textSizeContent = 18;
        // Flags in year, month, day, hour, minute, second order; only the hours column is shown.
        options.type = new boolean[]{false, false, false, true, false, false};
        options.label_year = "";
        options.label_month = "";
        options.label_day = "";
        options.label_hours = "时";
        options.label_minutes = "";
        options.label_seconds = "";
        options.lineSpacingMultiplier = 1.2f;
        options.x_offset_year = 0;
        options.x_offset_month = 0;
        options.x_offset_day = 0;
        options.x_offset_hours = 40;
        options.x_offset_minutes = 0;
        options.x_offset_seconds = -40;
        options.isCenterLabel = false;
        options.dividerColor = -14373475;
        pvCustomTime = new TimePickerView(options);
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // "HH" gives the 24-hour hour with two digits, 00 to 23, matching the picker's range.
        SimpleDateFormat format = new SimpleDateFormat("HH");
        return format.format(date);
    }


    private void initTimePrompt() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        // ACTION_TIME_TICK arrives once a minute, at the start of each minute.
        registerReceiver(mTimeReceiver, filter);
    }

    public BroadcastReceiver mTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A fresh Calendar per tick reads the local time at the moment the broadcast is
            // handled.
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);
            //整点报时
            if (hour == mChimeHour && min == 0) {
                mRingtone.play();
            }
        }
    };
}
