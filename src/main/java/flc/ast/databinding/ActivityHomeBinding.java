/*
 * Holds the eleven entry TextViews of the home layout as final fields, which HomeActivity uses to
 * register its click listener. The constructor forwards the component, root and local field count
 * to ViewDataBinding and stores each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * binding for the home screen; one text entry per tool.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final TextView bigNumber;

    @NonNull
    public final TextView dateCalculation;

    @NonNull
    public final TextView flashLight;

    @NonNull
    public final TextView fullClock;

    @NonNull
    public final TextView handBarrage;

    @NonNull
    public final TextView measureAngle;

    @NonNull
    public final TextView mirror;

    @NonNull
    public final TextView netTest;

    @NonNull
    public final TextView nowTime;

    @NonNull
    public final TextView setting;

    @NonNull
    public final TextView timer;

    /**
     * Parameters follow alphabetical field order, and ActivityHomeBindingImpl passes slots 1 to 11
     * in the same order as its id map. So slot 1 (tv_home_big_number) becomes bigNumber and slot
     * 11 (tv_home_timer) becomes timer.
     */
    public ActivityHomeBinding(Object bindingComponent, View root, int localFieldCount,
            TextView bigNumber,
            TextView dateCalculation,
            TextView flashLight,
            TextView fullClock,
            TextView handBarrage,
            TextView measureAngle,
            TextView mirror,
            TextView netTest,
            TextView nowTime,
            TextView setting,
            TextView timer) {
        super(bindingComponent, root, localFieldCount);
        this.bigNumber = bigNumber;
        this.dateCalculation = dateCalculation;
        this.flashLight = flashLight;
        this.fullClock = fullClock;
        this.handBarrage = handBarrage;
        this.measureAngle = measureAngle;
        this.mirror = mirror;
        this.netTest = netTest;
        this.nowTime = nowTime;
        this.setting = setting;
        this.timer = timer;
    }
}
