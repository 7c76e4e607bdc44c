/*
 * Holds final references to the now-time layout's views: a back TextView, a select ImageView, a
 * LinearLayout, a RelativeLayout container and a confirm TextView. The constructor forwards the
 * component, root and local field count to ViewDataBinding, then stores each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNowTimeBinding extends ViewDataBinding {

    @NonNull
    public final TextView nowTimeBack;

    @NonNull
    public final ImageView nowTimeSelect;

    @NonNull
    public final LinearLayout nowTimeAudition;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView nowTimeConfirm;

    /**
     * ActivityNowTimeBindingImpl fills these from slots 1 to 5 in this same order.
     */
    public ActivityNowTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nowTimeBack,
            ImageView nowTimeSelect,
            LinearLayout nowTimeAudition,
            RelativeLayout container,
            TextView nowTimeConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nowTimeBack = nowTimeBack;
        this.nowTimeSelect = nowTimeSelect;
        this.nowTimeAudition = nowTimeAudition;
        this.container = container;
        this.nowTimeConfirm = nowTimeConfirm;
    }
}
