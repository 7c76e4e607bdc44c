/*
 * Lets the user pick a countdown duration from a grid of nine preset labels or from three wheels
 * for hours, minutes and seconds. It then opens StartTimeActivity with the choice as hour, minute
 * and second extras. The wheel listeners keep mHour, mMinute and mSecond up to date. Tapping
 * either tab label resets them to zero through initControl before showing that tab's panel. A
 * preset tap sets only the seconds or only the minutes and takes the other two values from those
 * fields.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import flc.ast.adapter.TimerAdapter;
import flc.ast.databinding.ActivityTimerBinding;
import flc.ast.util.WheelSelectListener;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

import yan.jiguan.jia.R;

public class TimerActivity extends BaseNoModelActivity<ActivityTimerBinding> implements TimerAdapter.ViewClickListener {
    private final List<String> list = new ArrayList<>();
    private List<String> mHourList = new ArrayList<>();
    private List<String> mMinuteList = new ArrayList<>();
    private List<String> mSecondList = new ArrayList<>();
    /**
     * Current wheel picks; each wheel index equals its value because the lists start at 0.
     */
    private int mHour = 0;
    private int mMinute = 0;
    private int mSecond = 0;


    /**
     * Clears the bottom drawable from both tabs and zeroes the picks, so the tab handler can then
     * mark only the tab that was tapped.
     */
    private void initControl() {
        mDataBinding.shortcutOptionsText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mDataBinding.customText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mHour = 0;
        mMinute = 0;
        mSecond = 0;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_timer;
    }

    @Override
    public void initData() {
        list.add("10秒");
        list.add("30秒");
        list.add("45秒");
        list.add("1分钟");
        list.add("3分钟");
        list.add("5分钟");
        list.add("10分钟");
        list.add("15分钟");
        list.add("30分钟");


        // Three columns, so the nine presets form a 3 by 3 grid.
        mDataBinding.timerList.setLayoutManager(new GridLayoutManager(mContext, 3));
        TimerAdapter adapter = new TimerAdapter(mContext, list);
        mDataBinding.timerList.setAdapter(adapter);
        adapter.setViewClickListener(this);

        //赋值给列表文本框
        for (int i = 0; i < 25; i++) {
            mHourList.add(i + "");
        }
        for (int i = 0; i < 61; i++) {
            mMinuteList.add(i + "");
        }
        for (int i = 0; i < 61; i++) {
            mSecondList.add(i + "");
        }

        mDataBinding.loopHour.isLoop = false;
        //选择时间
        mDataBinding.loopHour.setListener(new WheelSelectListener() {
            @Override
            public void onSelect(int index) {
                // The index is also the number of hours, since mHourList holds 0, 1, 2 and so on
                // in order.
                mHour = index;
            }
        });
        mDataBinding.loopHour.setItems(mHourList);

        mDataBinding.loopMinute.isLoop = false;
        mDataBinding.loopMinute.setListener(new WheelSelectListener() {
            @Override
            public void onSelect(int index) {
                mMinute = index;
            }
        });
        mDataBinding.loopMinute.setItems(mMinuteList);

        mDataBinding.loopSecond.isLoop = false;
        mDataBinding.loopSecond.setListener(new WheelSelectListener() {
            @Override
            public void onSelect(int index) {
                mSecond = index;
            }
        });
        mDataBinding.loopSecond.setItems(mSecondList);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.timerBack.setOnClickListener(view -> finish());
        mDataBinding.shortcutOptionsText.setOnClickListener(this);
        mDataBinding.customText.setOnClickListener(this);
        mDataBinding.customConfirm.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_timer_shortcut_options:
                initControl();
                mDataBinding.shortcutOptionsText.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        getResources().getDrawable(R.drawable.aadfhdh));
                mDataBinding.shortcutOptions.setVisibility(View.VISIBLE);
                mDataBinding.customLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_timer_custom:
                initControl();
                mDataBinding.customText.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        getResources().getDrawable(R.drawable.aadfhdh));
                mDataBinding.shortcutOptions.setVisibility(View.GONE);
                mDataBinding.customLayout.setVisibility(View.VISIBLE);
                break;
            // Sends the picks as they stand; if no wheel has changed since the last tab tap, all
            // three are 0.
            case R.id.iv_custom_confirm:
                Intent intent = new Intent(mContext, StartTimeActivity.class);
                intent.putExtra("hour", mHour);
                intent.putExtra("minute", mMinute);
                intent.putExtra("second", mSecond);
                startActivity(intent);
                break;
        }
    }

    /**
     * Parses the number in front of the unit. 45秒 gives second 45 with minute from mMinute, and
     * 3分钟 gives minute 3 with second from mSecond. The seconds check runs first, and hour always
     * comes from mHour. A label with neither unit adds only the hour extra.
     */
    @Override
    public void onViewClick(int pos, List<String> list) {
        Intent intent = new Intent(mContext, StartTimeActivity.class);
        intent.putExtra("hour", mHour);
        if (list.get(pos).contains("秒")) {
            String seconds = list.get(pos).substring(0, list.get(pos).indexOf("秒"));
            intent.putExtra("minute", mMinute);
            intent.putExtra("second", Integer.parseInt(seconds));
        } else if (list.get(pos).contains("分钟")) {
            String minutes = list.get(pos).substring(0, list.get(pos).indexOf("分钟"));
            intent.putExtra("minute", Integer.parseInt(minutes));
            intent.putExtra("second", mSecond);
        }
        startActivity(intent);
    }
}
