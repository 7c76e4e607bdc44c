/*
 * Holds final references to the date-calculation layout's views so screen code can reach them
 * directly: a day-count EditText, a RelativeLayout, and seven TextViews for back, start time, end
 * time, three tabs and the result. The constructor hands the component, root and local field count
 * to ViewDataBinding, then stores each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDateCalculationBinding extends ViewDataBinding {

    @NonNull
    public final EditText etDayCount;

    @NonNull
    public final TextView dateCalculationBack;

    @NonNull
    public final RelativeLayout dateCalculationRoot;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final TextView futureTab;

    @NonNull
    public final TextView intervalTab;

    @NonNull
    public final TextView oldTab;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView startTime;

    /**
     * Seven parameters share the TextView type, so a subclass that passes them in the wrong order
     * still compiles but wires the wrong view to each field.
     */
    public ActivityDateCalculationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDayCount,
            TextView dateCalculationBack,
            RelativeLayout dateCalculationRoot,
            TextView endTime,
            TextView futureTab,
            TextView intervalTab,
            TextView oldTab,
            TextView resultText,
            TextView startTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDayCount = etDayCount;
        this.dateCalculationBack = dateCalculationBack;
        this.dateCalculationRoot = dateCalculationRoot;
        this.endTime = endTime;
        this.futureTab = futureTab;
        this.intervalTab = intervalTab;
        this.oldTab = oldTab;
        this.resultText = resultText;
        this.startTime = startTime;
    }
}
