/*
 * Binds the net-record layout's root and four id-tagged views to ActivityNetRecordBinding.
 * mapBindings fills a five-slot array. The private constructor casts slots 3, 2, 1 and 4 to the
 * superclass's back, delete, container and list parameters, then tags the root and invalidates.
 * setVariable accepts one variable id, and executeBindings only clears the dirty flags because no
 * view reads a variable.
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
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.NetRecordActivity;

import yan.jiguan.jia.R;

public class ActivityNetRecordBindingImpl extends ActivityNetRecordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // rlContainer is slot 1 and rv_net_record is slot 4; the private constructor reads the
        // views by these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.iv_net_reocrd_delete, 2);
        sViewsWithIds.put(R.id.iv_net_record_back, 3);
        sViewsWithIds.put(R.id.rv_net_record, 4);
    }
    
    public long mDirtyFlags = -1L;
    
    public ActivityNetRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    
    private ActivityNetRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2], (RelativeLayout) bindings[1], (RecyclerView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root before invalidateAll, so the root can already be
        // looked up when the first rebind is requested.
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
        // Checked under the same lock that executeBindings takes when it resets the flags.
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
        // Returns true only for id 14; the value is not forwarded to setActivity.
        if (14 == variableId) {
            // only type-checked; nothing in the layout reads it
            NetRecordActivity activity = (NetRecordActivity) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setActivity(@Nullable NetRecordActivity activity) {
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
