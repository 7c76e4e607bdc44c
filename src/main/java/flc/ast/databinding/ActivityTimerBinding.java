/*
 * Abstract base of the timer layout's binding. It holds final public references to eleven views,
 * which the generated subclass resolves and hands to the constructor in a fixed order. Callers
 * then reach the views as fields instead of looking them up. Three of the views are WheelViews and
 * four are TextViews, so their order in the constructor decides which field gets which view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.WheelView;

public abstract class ActivityTimerBinding extends ViewDataBinding {

    @NonNull
    public final TextView customConfirm;

    @NonNull
    public final TextView timerBack;

    @NonNull
    public final LinearLayout customLayout;

    @NonNull
    public final LinearLayout shortcutOptions;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RecyclerView timerList;

    @NonNull
    public final TextView customText;

    @NonNull
    public final TextView shortcutOptionsText;

    @NonNull
    public final WheelView loopHour;

    @NonNull
    public final WheelView loopMinute;

    @NonNull
    public final WheelView loopSecond;

    public ActivityTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView customConfirm,
            TextView timerBack,
            LinearLayout customLayout,
            LinearLayout shortcutOptions,
            RelativeLayout container,
            RecyclerView timerList,
            TextView customText,
            TextView shortcutOptionsText,
            WheelView loopHour,
            WheelView loopMinute,
            WheelView loopSecond) {
        // Passes the binding component, the root and the count of observed local fields to
        // ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored unchanged. The subclass's super call must list the views in
        // this same order: the three WheelViews and the four TextViews share types, so a swapped
        // argument would still compile and put the wrong view in a field.
        this.customConfirm = customConfirm;
        this.timerBack = timerBack;
        this.customLayout = customLayout;
        this.shortcutOptions = shortcutOptions;
        this.container = container;
        this.timerList = timerList;
        this.customText = customText;
        this.shortcutOptionsText = shortcutOptionsText;
        this.loopHour = loopHour;
        this.loopMinute = loopMinute;
        this.loopSecond = loopSecond;
    }
}
