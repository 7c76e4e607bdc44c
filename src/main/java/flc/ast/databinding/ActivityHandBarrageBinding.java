package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.RoundTextView;

public abstract class ActivityHandBarrageBinding extends ViewDataBinding {

    @NonNull
    public final EditText a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final RelativeLayout f;
    @NonNull
    public final SeekBar g;
    @NonNull
    public final SeekBar h;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView j;
    @NonNull
    public final RoundTextView k;
    @NonNull
    public final TextView l;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView o;
    @NonNull
    public final TextView p;
    @NonNull
    public final TextView q;
    @NonNull
    public final TextView r;

    public ActivityHandBarrageBinding(Object bindingComponent, View root, int localFieldCount, EditText a, ImageView b, TextView c, ImageView d, ImageView e, RelativeLayout f, SeekBar g, SeekBar h, TextView i, TextView j, RoundTextView k, TextView l, TextView m, TextView n, TextView o, TextView p, TextView q, TextView r) {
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
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
    }
}
