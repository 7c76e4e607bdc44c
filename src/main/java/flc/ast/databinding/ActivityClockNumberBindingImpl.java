/*
 * Concrete binding for the digital clock layout: looks up four views by id, passes them to the
 * holder and tracks a dirty flag that schedules rebinds. The FrameLayout root is kept only in slot
 * 0. No view is bound to data, so executeBindings just clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.ClockNumberActivity;

import stark.common.basic.view.AdaptionSizeTextView;

import yan.jiguan.jia.R;

public class ActivityClockNumberBindingImpl extends ActivityClockNumberBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Map order sets the slots: date 1, back 2, time 3, hour 4; the constructor reorders them
        // to back, date, hour, time.
        viewIdMap.put(R.id.tv_clock_number_data, 1);
        viewIdMap.put(R.id.iv_clock_number_back, 2);
        viewIdMap.put(R.id.tv_clock_number_time, 3);
        viewIdMap.put(R.id.tv_clock_number_hour, 4);
    }

    public ActivityClockNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 5 slots: the root plus four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ActivityClockNumberBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (AdaptionSizeTextView) bindings[3]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * -1 sets every bit, so the binding counts as pending before the constructor's invalidateAll
     * narrows the flag to 2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // requestRebind schedules executeBindings for later instead of running it at once.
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
        // Only variable id 5 is accepted; other ids return false.
        if (5 == variableId) {
            ClockNumberActivity p = (ClockNumberActivity) variable;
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
