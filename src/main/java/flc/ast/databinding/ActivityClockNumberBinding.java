/*
 * Abstract view holder for the digital clock screen. It keeps final references to the back image,
 * a date text view, an hour text view and an AdaptionSizeTextView for the time. Each field is set
 * once in the constructor from views the implementing class resolves in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.AdaptionSizeTextView;

public abstract class ActivityClockNumberBinding extends ViewDataBinding {

    @NonNull
    public final ImageView clockNumberBack;

    @NonNull
    public final TextView clockNumberData;

    @NonNull
    public final TextView clockNumberHour;

    @NonNull
    public final AdaptionSizeTextView clockNumberTime;

    public ActivityClockNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView clockNumberBack,
            TextView clockNumberData,
            TextView clockNumberHour,
            AdaptionSizeTextView clockNumberTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clockNumberBack = clockNumberBack;
        this.clockNumberData = clockNumberData;
        this.clockNumberHour = clockNumberHour;
        this.clockNumberTime = clockNumberTime;
    }
}
