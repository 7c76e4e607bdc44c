/*
 * Builds the now-time binding from an inflated root. A static map assigns five view ids to slots 1
 * to 5, mapBindings fills the slot array from the view tree, and the private constructor casts
 * each slot to its field type. With no bound expressions, the dirty flags only mark a pending
 * rebind, and executeBindings clears them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.NowTimeActivity;

import yan.jiguan.jia.R;

public class ActivityNowTimeBindingImpl extends ActivityNowTimeBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_now_time_back, 1);
        viewIdMap.put(R.id.iv_now_time_select, 2);
        viewIdMap.put(R.id.ll_now_time_audition, 3);
        viewIdMap.put(R.id.rlContainer, 4);
        viewIdMap.put(R.id.tv_now_time_confirm, 5);
    }

    public ActivityNowTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 slots: the root plus 5 mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ActivityNowTimeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots go across in map order, so slot 4 (R.id.rlContainer) becomes the container field.
        // Slot 0, the root, is cast to LinearLayout and has its tag cleared before setRootTag.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Although declared after the constructors, this initializer runs right after the superclass
     * constructor returns, so invalidateAll later overwrites -1 with 2.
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
        // Variable id 17 is accepted but not stored. Other ids return false.
        if (17 == variableId) {
            // The cast still runs, so a value of another type throws ClassCastException; null is
            // accepted.
            NowTimeActivity p = (NowTimeActivity) variable;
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
