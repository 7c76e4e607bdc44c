/*
 * Shows the home layout and sends a click on any of its eleven tool entries to the matching
 * screen. initView registers this activity as the click listener of every entry in mDataBinding.
 * Each click then arrives in onClickCallback, which maps the clicked view's id to an activity
 * class and starts it with an Intent built from mContext. Clicks from views with any other id are
 * ignored.
 */
package flc.ast;

import android.content.Intent;
import android.view.View;

import flc.ast.activity.BigNumberActivity;
import flc.ast.activity.DateCalculationActivity;
import flc.ast.activity.FlashLightActivity;
import flc.ast.activity.FullClockActivity;
import flc.ast.activity.HandBarrageActivity;
import flc.ast.activity.MeasureAngleActivity;
import flc.ast.activity.MirrorActivity;
import flc.ast.activity.NetTestActivity;
import flc.ast.activity.NowTimeActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.TimerActivity;
import flc.ast.databinding.ActivityHomeBinding;

import stark.common.basic.base.BaseNoModelActivity;

import yan.jiguan.jia.R;

/**
 * The hub: one entry per tool, each opening its screen.
 */
public class HomeActivity extends BaseNoModelActivity<ActivityHomeBinding> {

    /**
     * Returns the layout resource rather than building the UI. It must stay activity_home, because
     * mDataBinding is typed as ActivityHomeBinding and initView reads its fields.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    /**
     * Each entry registered here needs a matching case in onClickCallback; otherwise its clicks
     * fall to the default branch and do nothing.
     */
    @Override
    public void initView() {
        mDataBinding.netTest.setOnClickListener(this);
        mDataBinding.fullClock.setOnClickListener(this);
        mDataBinding.bigNumber.setOnClickListener(this);
        mDataBinding.timer.setOnClickListener(this);
        mDataBinding.nowTime.setOnClickListener(this);
        mDataBinding.dateCalculation.setOnClickListener(this);
        mDataBinding.handBarrage.setOnClickListener(this);
        mDataBinding.flashLight.setOnClickListener(this);
        mDataBinding.mirror.setOnClickListener(this);
        mDataBinding.measureAngle.setOnClickListener(this);
        mDataBinding.setting.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * The case ids are the ones ActivityHomeBindingImpl maps to the binding fields. For example, a
     * click on mDataBinding.timer carries R.id.tv_home_timer and opens TimerActivity.
     */
    @Override
    public void onClickCallback(View v) {
        Class<?> screen;
        switch (v.getId()) {
            case R.id.tv_home_net_test:
                screen = NetTestActivity.class;
                break;
            case R.id.tv_home_full_clock:
                screen = FullClockActivity.class;
                break;
            case R.id.tv_home_big_number:
                screen = BigNumberActivity.class;
                break;
            case R.id.tv_home_timer:
                screen = TimerActivity.class;
                break;
            case R.id.tv_home_now_time:
                screen = NowTimeActivity.class;
                break;
            case R.id.tv_home_date_calculation:
                screen = DateCalculationActivity.class;
                break;
            case R.id.tv_home_hand_barrage:
                screen = HandBarrageActivity.class;
                break;
            case R.id.tv_home_flash_light:
                screen = FlashLightActivity.class;
                break;
            case R.id.tv_home_mirror:
                screen = MirrorActivity.class;
                break;
            case R.id.tv_home_measure_angle:
                screen = MeasureAngleActivity.class;
                break;
            case R.id.tv_home_setting:
                screen = SettingActivity.class;
                break;
            // Returning here means screen is always assigned by the time the Intent is built
            // below.
            default:
                return;
        }
        startActivity(new Intent(mContext, screen));
    }
}
