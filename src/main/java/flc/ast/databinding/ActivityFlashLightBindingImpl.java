/*
 * Ties the flash-light layout's views to typed fields without binding any data expressions. The
 * static table gives each view id a slot number. The public constructor has mapBindings fill a
 * 12-slot array from the root, and the private one casts those slots to their widget types and
 * hands them to the superclass. The dirty-flag methods only track whether a rebind is pending,
 * because executeBindings writes nothing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.FlashLightActivity;

import yan.jiguan.jia.R;

public class ActivityFlashLightBindingImpl extends ActivityFlashLightBinding {

    /**
     * Maps view ids to slot indexes in the bindings array; slot 0 is kept for the root, so the
     * indexes run from 1 to 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_flash_light_back, 1);
        sViewsWithIds.put(R.id.rlContainer, 2);
        sViewsWithIds.put(R.id.iv_flash_light_image, 3);
        sViewsWithIds.put(R.id.iv_flash_light_high, 4);
        sViewsWithIds.put(R.id.view_high, 5);
        sViewsWithIds.put(R.id.iv_flash_light_low, 6);
        sViewsWithIds.put(R.id.view_low, 7);
        sViewsWithIds.put(R.id.iv_flash_light_open, 8);
        sViewsWithIds.put(R.id.view_open, 9);
        sViewsWithIds.put(R.id.iv_flash_light_close, 10);
        sViewsWithIds.put(R.id.view_close, 11);
    }
    
    /**
     * Starts with every bit set, so a new binding reports pending work; invalidateAll narrows it
     * to bit 1 and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    
    public ActivityFlashLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 covers the root plus the 11 table entries, so R.id.view_close lands
        // at index 11 and becomes the last argument given to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    
    private ActivityFlashLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[10], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[8], (RelativeLayout) bindings[2], (View) bindings[11], (View) bindings[5], (View) bindings[7], (View) bindings[9]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that the data binding library can find it from
        // that view later.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Called after the lock is released; it schedules a pass that ends in executeBindings.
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
        if (7 == variableId) {
            // only type-checked; nothing in the layout reads it
            FlashLightActivity activity = (FlashLightActivity) variable;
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
