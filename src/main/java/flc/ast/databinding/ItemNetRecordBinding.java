/*
 * Abstract base of the speed-test record row's binding. It holds five final TextViews for delay,
 * download, time, type and upload, which the subclass passes in that order and later fills from
 * the row's bean.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * binding for one saved speed-test row; the bean arrives as variable 15.
 */
public abstract class ItemNetRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView delayText;
    @NonNull
    public final TextView downloadText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView uploadText;

    public ItemNetRecordBinding(Object bindingComponent, View root, int localFieldCount, TextView delayText, TextView downloadText, TextView timeText, TextView typeText, TextView uploadText) {
        // localFieldCount is passed through unchanged; the subclass passes 0, so no observable is
        // tracked.
        super(bindingComponent, root, localFieldCount);
        this.delayText = delayText;
        this.downloadText = downloadText;
        this.timeText = timeText;
        this.typeText = typeText;
        this.uploadText = uploadText;
    }
}
