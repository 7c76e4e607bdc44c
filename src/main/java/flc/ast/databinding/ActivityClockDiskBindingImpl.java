/*
 * Concrete binding for the clock-disk layout: finds three views by id, hands them to the holder
 * and tracks a dirty flag for rebinding. The root here is a RelativeLayout in slot 0, separate
 * from the rlContainer view in slot 3. With no data expressions, a binding pass only clears the
 * flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.ClockDiskActivity;
import flc.ast.view.TimeView;

import yan.jiguan.jia.R;

public class ActivityClockDiskBindingImpl extends ActivityClockDiskBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // TimeView sits in slot 2 and rlContainer in slot 3, so the constructor passes bindings[3]
        // before bindings[2] to match the holder's parameter order.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_clock_disk_back, 1);
        viewIdMap.put(R.id.time_view, 2);
        viewIdMap.put(R.id.rlContainer, 3);
    }

    public ActivityClockDiskBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 slots: the root plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActivityClockDiskBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[3]
                , (TimeView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every bit is set until invalidateAll narrows the flag to 2; executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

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
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            ClockDiskActivity p = (ClockDiskActivity) variable;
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
