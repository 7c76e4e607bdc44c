/*
 * Binds the full-clock layout's root and four id-tagged views to the fields declared by
 * ActivityFullClockBinding. mapBindings collects the views into a five-slot array. The private
 * constructor casts each slot to its widget type and forwards it, then tags the root and schedules
 * a first pass. No expressions are bound, so the flag methods only record and clear a
 * pending-rebind state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.FullClockActivity;

import yan.jiguan.jia.R;

public class ActivityFullClockBindingImpl extends ActivityFullClockBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Gives each id an index from 1 to 4, and the constructor reads the views back by these
        // numbers; for example, ll_full_clock_disk at 4 becomes diskView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_full_clock_back, 1);
        sViewsWithIds.put(R.id.rlContainer, 2);
        sViewsWithIds.put(R.id.ll_full_clock_number, 3);
        sViewsWithIds.put(R.id.ll_full_clock_disk, 4);
    }
    
    public long mDirtyFlags = -1L;
    
    public ActivityFullClockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    
    private ActivityFullClockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order: slot 4 goes to
        // diskView before slot 3 goes to numberView.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (RelativeLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags non-zero, so hasPendingBindings returns true until the first
        // executeBindings.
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
        // Id 8 is the only variable this binding accepts; any other id returns false, so the
        // caller knows the variable was not set.
        if (8 == variableId) {
            // only type-checked; nothing in the layout reads it
            FullClockActivity activity = (FullClockActivity) variable;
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
