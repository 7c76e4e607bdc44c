package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps a typed reference to the guide layout's jump image; the constructor forwards the binding
 * component, root and local-field count to ViewDataBinding and then stores that view.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {

    @NonNull
    public final ImageView jumpButton;

    public ActivityGuideBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout adContainer, ImageView jumpButton) {
        super(bindingComponent, root, localFieldCount);
        this.jumpButton = jumpButton;
    }
}
