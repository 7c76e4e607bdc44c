/*
 * Holds final references to five TextViews of the start-time layout, named for back, reset, start,
 * stop and the time display. The constructor stores them after ViewDataBinding receives the
 * component, root and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStartTimeBinding extends ViewDataBinding {

    @NonNull
    public final TextView backButton;

    @NonNull
    public final TextView resetButton;

    @NonNull
    public final TextView startButton;

    @NonNull
    public final TextView stopButton;

    @NonNull
    public final TextView timeText;

    /**
     * All five parameters are TextViews, so only their order ties each view to its field.
     */
    public ActivityStartTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView backButton,
            TextView resetButton,
            TextView startButton,
            TextView stopButton,
            TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.resetButton = resetButton;
        this.startButton = startButton;
        this.stopButton = stopButton;
        this.timeText = timeText;
    }
}
