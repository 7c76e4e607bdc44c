/*
 * Data-binding implementation for the start-time layout. The public constructor has
 * ViewDataBinding.mapBindings walk the root once and fill a six-slot array by the ids in
 * viewIdMap. The private constructor passes slots 1 to 5 to the base class as its five TextView
 * fields. No view values are bound: invalidateAll sets the dirty flags and requests a rebind,
 * executeBindings only clears them, and hasPendingBindings reports whether they are nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.StartTimeActivity;

import yan.jiguan.jia.R;

public class ActivityStartTimeBindingImpl extends ActivityStartTimeBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 is
        // the root, so the numbers start at 1, and each must match the cast at that index in the
        // private constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_start_time_back, 1);
        viewIdMap.put(R.id.iv_start_time_reset, 2);
        viewIdMap.put(R.id.iv_start_time_start, 3);
        viewIdMap.put(R.id.iv_start_time_stop, 4);
        viewIdMap.put(R.id.tv_start_time, 5);
    }

    public ActivityStartTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 slots: the root plus 5 mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ActivityStartTimeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 0's own tag was cleared on the line above; setRootTag then stores this binding on
        // the root view, so the binding can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1 (all bits set), so pending work is reported even before the constructor's
     * invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock shared with executeBindings and hasPendingBindings;
            // requestRebind is called after the lock is released.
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
        // Variable id 19 is accepted but not stored. Other ids return false.
        if (19 == variableId) {
            StartTimeActivity p = (StartTimeActivity) variable;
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
            // Clearing the flags is the whole binding pass here, since no view is written, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

}
