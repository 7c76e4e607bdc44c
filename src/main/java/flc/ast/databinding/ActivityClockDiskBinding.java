/*
 * Abstract view holder for the clock-disk screen. It keeps final references to the back image, a
 * RelativeLayout container and the TimeView, all supplied by the implementing class after it finds
 * them in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.TimeView;

public abstract class ActivityClockDiskBinding extends ViewDataBinding {

    @NonNull
    public final ImageView clockDiskBack;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TimeView timeView;

    public ActivityClockDiskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView clockDiskBack,
            RelativeLayout rlContainer,
            TimeView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clockDiskBack = clockDiskBack;
        this.rlContainer = rlContainer;
        this.timeView = timeView;
    }
}
