/*
 * Concrete binding for the date-calculation layout, whose root is a ScrollView: resolves nine
 * views by id, passes them to the ActivityDateCalculationBinding holder and tracks a dirty flag
 * that schedules rebinds. The views are an EditText for a time amount, a RelativeLayout container
 * and seven text views: back, start time, end time, interval, future, old and result. No view is
 * bound to data, so a binding pass only resets the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.DateCalculationActivity;

import yan.jiguan.jia.R;

public class ActivityDateCalculationBindingImpl extends ActivityDateCalculationBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 9 follow this map order; slot 0 is the ScrollView root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_date_calculation_back, 1);
        viewIdMap.put(R.id.rlContainer, 2);
        viewIdMap.put(R.id.tv_date_calculation_result, 3);
        viewIdMap.put(R.id.tv_date_calculation_start_time, 4);
        viewIdMap.put(R.id.tv_date_calculation_end_time, 5);
        viewIdMap.put(R.id.et_date_calculation_time, 6);
        viewIdMap.put(R.id.tv_date_calculation_interval, 7);
        viewIdMap.put(R.id.tv_date_calculation_future, 8);
        viewIdMap.put(R.id.tv_date_calculation_old, 9);
    }

    public ActivityDateCalculationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 10 slots: the root plus nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private ActivityDateCalculationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the holder's parameter order, not slot order: the EditText from slot 6
        // comes first and the result view from slot 3 comes eighth.
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every bit is set until invalidateAll narrows the flag to 2; executeBindings sets it to 0,
     * after which hasPendingBindings returns false.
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
        // Only variable id 6 is accepted; other ids return false.
        if (6 == variableId) {
            DateCalculationActivity p = (DateCalculationActivity) variable;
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
