/*
 * Holds final references to the flash-light layout's views: a back TextView, five ImageViews
 * (open, close, high, low and the main image), a RelativeLayout container and four plain View
 * fields. The constructor forwards the component, root and local field count to ViewDataBinding
 * before storing each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFlashLightBinding extends ViewDataBinding {

    @NonNull
    public final TextView ivFlashLightBack;
    @NonNull
    public final ImageView ivFlashLightClose;
    @NonNull
    public final ImageView ivFlashLightHigh;
    @NonNull
    public final ImageView ivFlashLightImage;
    @NonNull
    public final ImageView ivFlashLightLow;
    @NonNull
    public final ImageView ivFlashLightOpen;
    @NonNull
    public final RelativeLayout rlContainer;
    /**
     * These four are named after the four image controls but typed only as View, so only View
     * methods are available on them without a cast.
     */
    @NonNull
    public final View viewClose;
    @NonNull
    public final View viewHigh;
    @NonNull
    public final View viewLow;
    @NonNull
    public final View viewOpen;

    /**
     * The parameter order fixes which argument lands in which field; with many ImageView and View
     * arguments, a mismatch compiles silently.
     */
    public ActivityFlashLightBinding(Object bindingComponent, View root, int localFieldCount, TextView ivFlashLightBack, ImageView ivFlashLightClose, ImageView ivFlashLightHigh, ImageView ivFlashLightImage, ImageView ivFlashLightLow, ImageView ivFlashLightOpen, RelativeLayout rlContainer, View viewClose, View viewHigh, View viewLow, View viewOpen) {
        super(bindingComponent, root, localFieldCount);
        this.ivFlashLightBack = ivFlashLightBack;
        this.ivFlashLightClose = ivFlashLightClose;
        this.ivFlashLightHigh = ivFlashLightHigh;
        this.ivFlashLightImage = ivFlashLightImage;
        this.ivFlashLightLow = ivFlashLightLow;
        this.ivFlashLightOpen = ivFlashLightOpen;
        this.rlContainer = rlContainer;
        this.viewClose = viewClose;
        this.viewHigh = viewHigh;
        this.viewLow = viewLow;
        this.viewOpen = viewOpen;
    }
}
