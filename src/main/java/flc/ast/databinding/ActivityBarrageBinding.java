/*
 * Abstract view holder for the barrage screen. It keeps final references to the back image, the
 * FrameLayout root, a RelativeLayout container and a MarqueeTextView for the scrolling content.
 * The implementing class looks each view up in the inflated layout, and the constructor stores
 * them unchanged.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.MarqueeTextView;

public abstract class ActivityBarrageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView barrageBack;

    @NonNull
    public final FrameLayout barrageRoot;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final MarqueeTextView barrageContent;

    public ActivityBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView barrageBack,
            FrameLayout barrageRoot,
            RelativeLayout rlContainer,
            MarqueeTextView barrageContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrageBack = barrageBack;
        this.barrageRoot = barrageRoot;
        this.rlContainer = rlContainer;
        this.barrageContent = barrageContent;
    }
}
