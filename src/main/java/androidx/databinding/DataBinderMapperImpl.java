/*
 * Turns a layout resource id into a binding object for a view inflated from that layout.
 * getDataBinder switches on the id and constructs the matching binding class over the given
 * component and view, covering twenty activity layouts and one item layout. The mapper holds no
 * state, so each call builds a fresh binding, and any id it does not list yields null.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.ActivityAboutUsBindingImpl;
import flc.ast.databinding.ActivityBarrageBindingImpl;
import flc.ast.databinding.ActivityBigNumberBindingImpl;
import flc.ast.databinding.ActivityClockDiskBindingImpl;
import flc.ast.databinding.ActivityClockNumberBindingImpl;
import flc.ast.databinding.ActivityDateCalculationBindingImpl;
import flc.ast.databinding.ActivityFlashLightBindingImpl;
import flc.ast.databinding.ActivityFullClockBindingImpl;
import flc.ast.databinding.ActivityGuideBindingImpl;
import flc.ast.databinding.ActivityHandBarrageBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityMeasureAngleBindingImpl;
import flc.ast.databinding.ActivityMirrorBindingImpl;
import flc.ast.databinding.ActivityNetRecordBindingImpl;
import flc.ast.databinding.ActivityNetResultBindingImpl;
import flc.ast.databinding.ActivityNetTestBindingImpl;
import flc.ast.databinding.ActivityNowTimeBindingImpl;
import flc.ast.databinding.ActivitySettingBindingImpl;
import flc.ast.databinding.ActivityStartTimeBindingImpl;
import flc.ast.databinding.ActivityTimerBindingImpl;
import flc.ast.databinding.ItemNetRecordBindingImpl;

import yan.jiguan.jia.R;

/**
 * Maps each bound layout of the app to its generated binding, as the data-binding compiler would.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The component argument goes unchanged to every binding constructor. The view must be the
     * root inflated from layoutId, because each constructor casts its slots to fixed view types;
     * ActivityHomeBindingImpl, for example, casts slot 0 to ScrollView.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout only gets a binding if it has a case here, so adding a bound layout means
        // adding both its case and the import of its binding class.
        switch (layoutId) {
            case R.layout.activity_about_us:
                return new ActivityAboutUsBindingImpl(component, view);
            case R.layout.activity_barrage:
                return new ActivityBarrageBindingImpl(component, view);
            case R.layout.activity_big_number:
                return new ActivityBigNumberBindingImpl(component, view);
            case R.layout.activity_clock_disk:
                return new ActivityClockDiskBindingImpl(component, view);
            case R.layout.activity_clock_number:
                return new ActivityClockNumberBindingImpl(component, view);
            case R.layout.activity_date_calculation:
                return new ActivityDateCalculationBindingImpl(component, view);
            case R.layout.activity_flash_light:
                return new ActivityFlashLightBindingImpl(component, view);
            case R.layout.activity_full_clock:
                return new ActivityFullClockBindingImpl(component, view);
            case R.layout.activity_guide:
                return new ActivityGuideBindingImpl(component, view);
            case R.layout.activity_hand_barrage:
                return new ActivityHandBarrageBindingImpl(component, view);
            // For example, activity_home builds ActivityHomeBindingImpl, which finds its eleven
            // entry views by id and then schedules a first rebind through invalidateAll.
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_measure_angle:
                return new ActivityMeasureAngleBindingImpl(component, view);
            case R.layout.activity_mirror:
                return new ActivityMirrorBindingImpl(component, view);
            case R.layout.activity_net_record:
                return new ActivityNetRecordBindingImpl(component, view);
            case R.layout.activity_net_result:
                return new ActivityNetResultBindingImpl(component, view);
            case R.layout.activity_net_test:
                return new ActivityNetTestBindingImpl(component, view);
            case R.layout.activity_now_time:
                return new ActivityNowTimeBindingImpl(component, view);
            case R.layout.activity_setting:
                return new ActivitySettingBindingImpl(component, view);
            case R.layout.activity_start_time:
                return new ActivityStartTimeBindingImpl(component, view);
            case R.layout.activity_timer:
                return new ActivityTimerBindingImpl(component, view);
            // The one layout here not named after an activity screen; it is bound the same way as
            // the others.
            case R.layout.item_net_record:
                return new ItemNetRecordBindingImpl(component, view);
            // Unknown ids return null instead of throwing, so callers must check the result before
            // using it.
            default:
                return null;
        }
    }
}
