/*
 * Holds final references to the network-result layout's views: a back TextView, a RelativeLayout,
 * and seven TextViews named for delay, download, upload, signal, IP, date and network type. The
 * constructor passes the component, root and local field count to ViewDataBinding first.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNetResultBinding extends ViewDataBinding {

    @NonNull
    public final TextView backButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView delayText;
    @NonNull
    public final TextView downloadText;
    @NonNull
    public final TextView signalText;
    @NonNull
    public final TextView ipText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView networkTypeText;
    @NonNull
    public final TextView uploadText;

    /**
     * All but rootLayout are TextViews, so argument order is the only thing tying each view to its
     * field.
     */
    public ActivityNetResultBinding(Object bindingComponent, View root, int localFieldCount, TextView backButton, RelativeLayout rootLayout, TextView delayText, TextView downloadText, TextView signalText, TextView ipText, TextView dateText, TextView networkTypeText, TextView uploadText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.delayText = delayText;
        this.downloadText = downloadText;
        this.signalText = signalText;
        this.ipText = ipText;
        this.dateText = dateText;
        this.networkTypeText = networkTypeText;
        this.uploadText = uploadText;
    }
}
