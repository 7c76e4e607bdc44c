/*
 * Abstract view holder for the about-us screen. It keeps final references to a back TextView, a
 * RelativeLayout container and a version TextView. The implementing class finds these views in the
 * inflated layout and passes them to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    @NonNull
    public final TextView aboutAppBack;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView aboutAppVersion;

    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView aboutAppBack,
            RelativeLayout rlContainer,
            TextView aboutAppVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutAppBack = aboutAppBack;
        this.rlContainer = rlContainer;
        this.aboutAppVersion = aboutAppVersion;
    }
}
