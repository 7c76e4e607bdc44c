/*
 * Builds the home binding from an inflated root. A static map gives each of the eleven entry ids a
 * slot from 1 to 11, mapBindings fills a twelve-slot array from the view tree, and the private
 * constructor casts slots 1 to 11 into the superclass fields. The layout binds no expressions, so
 * the dirty flags only record that a rebind is pending, and executeBindings just clears them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.HomeActivity;

import yan.jiguan.jia.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_home_big_number, 1);
        sViewsWithIds.put(R.id.tv_home_date_calculation, 2);
        sViewsWithIds.put(R.id.tv_home_flash_light, 3);
        sViewsWithIds.put(R.id.tv_home_full_clock, 4);
        sViewsWithIds.put(R.id.tv_home_hand_barrage, 5);
        sViewsWithIds.put(R.id.tv_home_measure_angle, 6);
        sViewsWithIds.put(R.id.tv_home_mirror, 7);
        sViewsWithIds.put(R.id.tv_home_net_test, 8);
        sViewsWithIds.put(R.id.tv_home_now_time, 9);
        sViewsWithIds.put(R.id.tv_home_setting, 10);
        sViewsWithIds.put(R.id.tv_home_timer, 11);
    }

    /**
     * Set to -1 as soon as the superclass constructor returns, then to 2 by invalidateAll;
     * hasPendingBindings reports true until executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
        ((ScrollView) bindings[0]).setTag(null);
        // Slot 0 is the root, cast to ScrollView with its tag cleared; setRootTag then ties this
        // binding to the root view.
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
        // A value for id 11 is cast to HomeActivity, so a wrong type throws ClassCastException
        // while null is accepted; any other id returns false.
        if (11 == variableId) {
            // only type-checked; nothing in the layout reads it
            HomeActivity activity = (HomeActivity) variable;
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
