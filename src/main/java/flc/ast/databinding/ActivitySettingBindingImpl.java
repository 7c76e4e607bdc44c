/*
 * Builds the setting binding from an inflated root. A static map assigns the back, container and
 * list ids to slots 1 to 3, mapBindings fills a four-slot array from the view tree, and the
 * private constructor casts the slots into the superclass fields. The layout binds no expressions,
 * so executeBindings only clears the dirty flags set by invalidateAll.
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
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.SettingActivity;

import yan.jiguan.jia.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_setting_back, 1);
        sViewsWithIds.put(R.id.rlContainer, 2);
        sViewsWithIds.put(R.id.rv_setting_list, 3);
    }

    /**
     * Set to -1 once the superclass constructor returns, then to 2 by invalidateAll; any nonzero
     * value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // the superclass takes the container first, so the slots are passed as 2, 1, 3.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 0 is the root, a LinearLayout, whose tag is cleared before setRootTag attaches this
        // binding to it.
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
        // A value for id 18 is cast to SettingActivity, so another type throws ClassCastException
        // and null passes; other ids return false.
        if (18 == variableId) {
            // only type-checked; nothing in the layout reads it
            SettingActivity activity = (SettingActivity) variable;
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
