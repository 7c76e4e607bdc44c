package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFlashLightBinding extends ViewDataBinding {

    @NonNull
    public final TextView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final RelativeLayout g;
    @NonNull
    public final View h;
    @NonNull
    public final View i;
    @NonNull
    public final View j;
    @NonNull
    public final View k;

    public ActivityFlashLightBinding(Object bindingComponent, View root, int localFieldCount, TextView a, ImageView b, ImageView c, ImageView d, ImageView e, ImageView f, RelativeLayout g, View h, View i, View j, View k) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
