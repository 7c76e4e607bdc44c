/*
 * Abstract view holder for the big-number screen. It holds an EditText for input, a back TextView,
 * copy and reset images, a RelativeLayout container and a RoundTextView for the result. The
 * constructor only stores the six views the implementing class finds by id, so the order of its
 * parameters must match the order of the arguments that class passes.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.RoundTextView;

public abstract class ActivityBigNumberBinding extends ViewDataBinding {

    @NonNull
    public final EditText bigNumberContent;

    @NonNull
    public final TextView bigNumberBack;

    @NonNull
    public final ImageView bigNumberCopy;

    @NonNull
    public final ImageView bigNumberReset;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RoundTextView bigNumberResult;

    public ActivityBigNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText bigNumberContent,
            TextView bigNumberBack,
            ImageView bigNumberCopy,
            ImageView bigNumberReset,
            RelativeLayout rlContainer,
            RoundTextView bigNumberResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigNumberContent = bigNumberContent;
        this.bigNumberBack = bigNumberBack;
        this.bigNumberCopy = bigNumberCopy;
        this.bigNumberReset = bigNumberReset;
        this.rlContainer = rlContainer;
        this.bigNumberResult = bigNumberResult;
    }
}
