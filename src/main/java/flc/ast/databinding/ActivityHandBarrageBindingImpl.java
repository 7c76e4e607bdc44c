/*
 * Wires the hand-barrage layout's root and 18 id-tagged views, from the content editor to the
 * mode, speed, size and colour controls, into ActivityHandBarrageBinding. mapBindings gathers them
 * into a 19-slot array. The private constructor casts each slot to EditText, ImageView, SeekBar,
 * RoundTextView or TextView and passes them in the superclass's parameter order. After tagging the
 * root, it marks the binding dirty and requests a rebind; the later executeBindings pass touches
 * no view and only resets the flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.HandBarrageActivity;
import flc.ast.view.RoundTextView;

import yan.jiguan.jia.R;

public class ActivityHandBarrageBindingImpl extends ActivityHandBarrageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // The slot numbers here must match the indexes that the private constructor reads; moving
        // an entry without updating that cast list would hand the wrong view, or a view of the
        // wrong type, to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_hand_barrage_back, 1);
        sViewsWithIds.put(R.id.rlContainer, 2);
        sViewsWithIds.put(R.id.tv_exhibition_content, 3);
        sViewsWithIds.put(R.id.iv_hand_barrage_confirm, 4);
        sViewsWithIds.put(R.id.et_hand_barrage_content, 5);
        sViewsWithIds.put(R.id.tv_hand_barrage_size, 6);
        sViewsWithIds.put(R.id.tv_display_mode_stop, 7);
        sViewsWithIds.put(R.id.tv_display_mode_start, 8);
        sViewsWithIds.put(R.id.tv_speed_quick, 9);
        sViewsWithIds.put(R.id.tv_speed_center, 10);
        sViewsWithIds.put(R.id.tv_speed_slow, 11);
        sViewsWithIds.put(R.id.tv_text_small, 12);
        sViewsWithIds.put(R.id.tv_text_center, 13);
        sViewsWithIds.put(R.id.tv_text_big, 14);
        sViewsWithIds.put(R.id.sb_bg_color, 15);
        sViewsWithIds.put(R.id.iv_bg_color_reset, 16);
        sViewsWithIds.put(R.id.sb_text_color, 17);
        sViewsWithIds.put(R.id.iv_text_color_reset, 18);
    }
    
    public long mDirtyFlags = -1L;
    
    public ActivityHandBarrageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at slot 0 plus the 18 table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    
    private ActivityHandBarrageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Example of the reordering: slot 5 (et_hand_barrage_content) is the first view argument,
        // while slot 3 (tv_exhibition_content) is cast to RoundTextView and passed in eleventh
        // position.
        super(bindingComponent, root, 0, (EditText) bindings[5], (ImageView) bindings[16], (TextView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[18], (RelativeLayout) bindings[2], (SeekBar) bindings[15], (SeekBar) bindings[17], (TextView) bindings[8], (TextView) bindings[7], (RoundTextView) bindings[3], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[12]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted; the call returns true without keeping the value, so a later
        // executeBindings still has nothing to write.
        if (10 == variableId) {
            // only type-checked; nothing in the layout reads it
            HandBarrageActivity activity = (HandBarrageActivity) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
