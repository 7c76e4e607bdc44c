package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds typed references to four views of the full-clock layout; the constructor forwards the
 * binding component, root and local-field count to ViewDataBinding and then keeps the views in
 * final fields.
 */
public abstract class ActivityFullClockBinding extends ViewDataBinding {

    @NonNull
    public final TextView backView;
    @NonNull
    public final TextView diskView;
    @NonNull
    public final TextView numberView;
    @NonNull
    public final RelativeLayout containerLayout;

    public ActivityFullClockBinding(Object bindingComponent, View root, int localFieldCount, TextView backView, TextView diskView, TextView numberView, RelativeLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backView = backView;
        this.diskView = diskView;
        this.numberView = numberView;
        this.containerLayout = containerLayout;
    }
}
