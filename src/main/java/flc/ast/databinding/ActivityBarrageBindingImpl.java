/*
 * Concrete binding for the barrage layout: resolves views by id into the holder and keeps a dirty
 * flag for rebinding. Here the root FrameLayout is itself exposed as barrageRoot, taken from slot
 * 0 of the bindings array. No view is bound to data, so executeBindings only clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.BarrageActivity;

import stark.common.basic.view.MarqueeTextView;

import yan.jiguan.jia.R;

public class ActivityBarrageBindingImpl extends ActivityBarrageBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Ids take slots 1 to 3; the root fills slot 0 and needs no entry in the map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_barrage_back, 1);
        viewIdMap.put(R.id.tv_barrage_content, 2);
        viewIdMap.put(R.id.rlContainer, 3);
    }

    public ActivityBarrageBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array size 4 covers the root plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActivityBarrageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[0]
                , (RelativeLayout) bindings[3]
                , (MarqueeTextView) bindings[2]
        );
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        this.barrageRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every bit is set until the constructor's invalidateAll sets the flag to 2; a binding pass
     * resets it to 0.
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
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            BarrageActivity p = (BarrageActivity) variable;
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
