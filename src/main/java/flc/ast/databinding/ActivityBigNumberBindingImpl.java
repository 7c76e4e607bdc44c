/*
 * Concrete binding for the big-number layout: looks up six views by id, passes them to the holder
 * in constructor order, and keeps a dirty flag that schedules rebinds. No view is bound to data,
 * so a binding pass only resets the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.BigNumberActivity;
import flc.ast.view.RoundTextView;

import yan.jiguan.jia.R;

public class ActivityBigNumberBindingImpl extends ActivityBigNumberBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slot numbers follow this map order, not the holder's order; the private constructor
        // reorders them, e.g. slot 4 (et_big_number_content) becomes the first argument,
        // bigNumberContent.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_big_number_back, 1);
        viewIdMap.put(R.id.rlContainer, 2);
        viewIdMap.put(R.id.rtv_big_number_result, 3);
        viewIdMap.put(R.id.et_big_number_content, 4);
        viewIdMap.put(R.id.iv_big_number_reset, 5);
        viewIdMap.put(R.id.iv_big_number_copy, 6);
    }

    public ActivityBigNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 slots: the root LinearLayout at slot 0 plus six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ActivityBigNumberBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                , (TextView) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[2]
                , (RoundTextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits are set until the constructor's invalidateAll sets the flag to 2; executeBindings
     * later resets it to 0.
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
            // The flag is read under the same lock its writers use, so a change made on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids return false.
        if (3 == variableId) {
            BigNumberActivity p = (BigNumberActivity) variable;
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
