/*
 * Holds final references to the hand-barrage layout's eighteen views. These are an EditText for
 * content, two SeekBars with reset images for text and background colour, a confirm image, a back
 * TextView, a RoundTextView named for exhibition content, and TextView groups for display mode,
 * speed and text size. The constructor passes the component, root and local field count to
 * ViewDataBinding, then stores each view unchanged.
 */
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
    public final EditText etHandBarrageContent;
    @NonNull
    public final ImageView ivBgColorReset;
    /**
     * ivHandBarrageBack is declared as a TextView, so only TextView methods apply to it.
     */
    @NonNull
    public final TextView ivHandBarrageBack;
    @NonNull
    public final ImageView ivHandBarrageConfirm;
    @NonNull
    public final ImageView ivTextColorReset;
    @NonNull
    public final RelativeLayout rlContainer;
    /**
     * Two SeekBars, paired by name with the background and text colour reset images above.
     */
    @NonNull
    public final SeekBar sbBgColor;
    @NonNull
    public final SeekBar sbTextColor;
    @NonNull
    public final TextView tvDisplayModeStart;
    @NonNull
    public final TextView tvDisplayModeStop;
    /**
     * The only field whose type comes from this app's own view package; all the others are
     * platform widgets.
     */
    @NonNull
    public final RoundTextView tvExhibitionContent;
    @NonNull
    public final TextView tvHandBarrageSize;
    /**
     * Speed and text size are each named as three options (slow, center, quick; small, center,
     * big), held as separate TextViews.
     */
    @NonNull
    public final TextView tvSpeedCenter;
    @NonNull
    public final TextView tvSpeedQuick;
    @NonNull
    public final TextView tvSpeedSlow;
    @NonNull
    public final TextView tvTextBig;
    @NonNull
    public final TextView tvTextCenter;
    @NonNull
    public final TextView tvTextSmall;

    /**
     * Arguments arrive in alphabetical field order, and ten of them share the TextView type, so
     * the compiler cannot catch a swapped order.
     */
    public ActivityHandBarrageBinding(Object bindingComponent, View root, int localFieldCount, EditText etHandBarrageContent, ImageView ivBgColorReset, TextView ivHandBarrageBack, ImageView ivHandBarrageConfirm, ImageView ivTextColorReset, RelativeLayout rlContainer, SeekBar sbBgColor, SeekBar sbTextColor, TextView tvDisplayModeStart, TextView tvDisplayModeStop, RoundTextView tvExhibitionContent, TextView tvHandBarrageSize, TextView tvSpeedCenter, TextView tvSpeedQuick, TextView tvSpeedSlow, TextView tvTextBig, TextView tvTextCenter, TextView tvTextSmall) {
        super(bindingComponent, root, localFieldCount);
        this.etHandBarrageContent = etHandBarrageContent;
        this.ivBgColorReset = ivBgColorReset;
        this.ivHandBarrageBack = ivHandBarrageBack;
        this.ivHandBarrageConfirm = ivHandBarrageConfirm;
        this.ivTextColorReset = ivTextColorReset;
        this.rlContainer = rlContainer;
        this.sbBgColor = sbBgColor;
        this.sbTextColor = sbTextColor;
        this.tvDisplayModeStart = tvDisplayModeStart;
        this.tvDisplayModeStop = tvDisplayModeStop;
        this.tvExhibitionContent = tvExhibitionContent;
        this.tvHandBarrageSize = tvHandBarrageSize;
        this.tvSpeedCenter = tvSpeedCenter;
        this.tvSpeedQuick = tvSpeedQuick;
        this.tvSpeedSlow = tvSpeedSlow;
        this.tvTextBig = tvTextBig;
        this.tvTextCenter = tvTextCenter;
        this.tvTextSmall = tvTextSmall;
    }
}
