/*
 * Binds the net-result layout's root and nine id-tagged views (eight TextViews and a
 * RelativeLayout container) to ActivityNetResultBinding. mapBindings returns a ten-slot array, and
 * the private constructor casts each slot and forwards it in superclass order. After the root is
 * tagged and the binding invalidated, the only state left is mDirtyFlags, which executeBindings
 * resets to zero.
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

import flc.ast.activity.NetResultActivity;

import yan.jiguan.jia.R;

public class ActivityNetResultBindingImpl extends ActivityNetResultBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Gives each id its slot number; slot 9 for rlContainer is why the constructor passes
        // bindings[9] as its second view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_net_result_back, 1);
        sViewsWithIds.put(R.id.tv_net_result_delay, 2);
        sViewsWithIds.put(R.id.tv_net_result_download, 3);
        sViewsWithIds.put(R.id.tv_net_result_upload, 4);
        sViewsWithIds.put(R.id.tv_net_result_type, 5);
        sViewsWithIds.put(R.id.tv_net_result_intranet_ip, 6);
        sViewsWithIds.put(R.id.tv_net_result_extranet_ip, 7);
        sViewsWithIds.put(R.id.tv_net_result_time, 8);
        sViewsWithIds.put(R.id.rlContainer, 9);
    }
    
    public long mDirtyFlags = -1L;
    
    public ActivityNetResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    
    private ActivityNetResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Superclass order differs from slot order: after the back view and the container come
        // delay (2), download (3), extranet IP (7), intranet IP (6), time (8), type (5) and upload
        // (4).
        super(bindingComponent, root, 0, (TextView) bindings[1], (RelativeLayout) bindings[9], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Only id 16 is matched; any other id returns false, and no cast is attempted.
        if (16 == variableId) {
            // only type-checked; nothing in the layout reads it
            NetResultActivity activity = (NetResultActivity) variable;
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
        // Resets the flag under the lock, so a concurrent hasPendingBindings sees either the old
        // value or the cleared one.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
