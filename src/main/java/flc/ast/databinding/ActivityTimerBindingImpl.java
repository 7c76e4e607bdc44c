/*
 * Concrete binding for the timer layout. mapBindings walks the root once and places each view
 * whose id is in viewIdMap at that id's slot in a 12-element array. The private constructor casts
 * slots 1 to 11 to the types the base class expects. As in the start-time binding, no view values
 * are bound: invalidateAll marks the binding dirty and requests a rebind, executeBindings only
 * clears the flags, and hasPendingBindings reads them under the same lock.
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

import flc.ast.activity.TimerActivity;
import flc.ast.view.WheelView;

import yan.jiguan.jia.R;

public class ActivityTimerBindingImpl extends ActivityTimerBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The numbers are slot positions in the mapBindings array, e.g. slots 9 to 11 become the
        // three WheelViews. Renumbering an entry requires moving the matching cast in the private
        // constructor as well.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_custom_confirm, 1);
        viewIdMap.put(R.id.iv_timer_back, 2);
        viewIdMap.put(R.id.ll_custom, 3);
        viewIdMap.put(R.id.ll_shortcut_options, 4);
        viewIdMap.put(R.id.rlContainer, 5);
        viewIdMap.put(R.id.rv_timer_list, 6);
        viewIdMap.put(R.id.tv_timer_custom, 7);
        viewIdMap.put(R.id.tv_timer_shortcut_options, 8);
        viewIdMap.put(R.id.wv_hour, 9);
        viewIdMap.put(R.id.wv_minute, 10);
        viewIdMap.put(R.id.wv_second, 11);
    }

    public ActivityTimerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 12 slots: the root plus 11 mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private ActivityTimerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast must match the view's class in the layout: slot 5 is cast to RelativeLayout
        // and slot 6 to RecyclerView, so changing either view's class in the XML makes this
        // constructor throw ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (WheelView) bindings[9]
                , (WheelView) bindings[10]
                , (WheelView) bindings[11]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // After slot 0's tag was cleared, the binding is stored as the root view's tag so it can
        // be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass, which writes nothing to
        // the views.
        invalidateAll();
    }

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 2; any nonzero value counts
     * as pending.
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
            // Read under the same lock as the writes in invalidateAll and executeBindings, so a
            // concurrent clear is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 20 is accepted but not stored. Other ids return false.
        if (20 == variableId) {
            TimerActivity p = (TimerActivity) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags ends the pass: hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
