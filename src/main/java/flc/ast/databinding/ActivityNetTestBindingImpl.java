/*
 * Binds the net-test layout's root and ten id-tagged views, among them a CircularProgressView, a
 * LinearLayout and several TextViews, to ActivityNetTestBinding. mapBindings scans the root into
 * an 11-slot array, and the private constructor casts the slots and forwards them in the
 * superclass's parameter order. invalidateAll sets bit 0, and setVariable reports success for
 * every id without storing anything.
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

import stark.common.basic.view.CircularProgressView;

import yan.jiguan.jia.R;

public class ActivityNetTestBindingImpl extends ActivityNetTestBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Puts the ten ids in slots 1 to 10; cpv at slot 8 is the first view the constructor
        // passes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.iv_net_test_back, 2);
        sViewsWithIds.put(R.id.dataLayout, 3);
        sViewsWithIds.put(R.id.tvDelay, 4);
        sViewsWithIds.put(R.id.tvDownload, 5);
        sViewsWithIds.put(R.id.tvUp, 6);
        sViewsWithIds.put(R.id.tvNetValue, 7);
        sViewsWithIds.put(R.id.cpv, 8);
        sViewsWithIds.put(R.id.tvStartTest, 9);
        sViewsWithIds.put(R.id.tv_net_record, 10);
    }
    
    public long mDirtyFlags = -1L;
    
    public ActivityNetTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    
    private ActivityNetTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 1 (rlContainer) and slot 2 (the back text) are swapped relative to their table
        // order: the back view is passed before the container.
        super(bindingComponent, root, 0, (CircularProgressView) bindings[8], (LinearLayout) bindings[3], (TextView) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks bit 0 as dirty; any non-zero value makes hasPendingBindings return true until
            // executeBindings sets the flags back to 0.
            mDirtyFlags = 1L;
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
        // Accepts any variable id and any value, null or not, and returns true; nothing is cast or
        // kept.
        boolean variableSet = true;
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
