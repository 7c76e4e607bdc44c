/*
 * Attaches the mirror layout's root and nine id-tagged views (a CameraView, six ImageViews, a
 * LinearLayout and a SeekBar) to ActivityMirrorBinding. The public constructor has mapBindings
 * scan the root into a ten-slot array. The private one casts each slot, forwards the views in the
 * superclass's parameter order, tags the root and invalidates. Rebinding writes to no view; it
 * only clears the dirty flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.activity.MirrorActivity;

import yan.jiguan.jia.R;

public class ActivityMirrorBindingImpl extends ActivityMirrorBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Uses slots 1 to 9; slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.iv_dg_image, 2);
        sViewsWithIds.put(R.id.iv_mirror_back, 3);
        sViewsWithIds.put(R.id.iv_mirror_pz, 4);
        sViewsWithIds.put(R.id.iv_mirror_db, 5);
        sViewsWithIds.put(R.id.iv_mirror_lb, 6);
        sViewsWithIds.put(R.id.iv_mirror_dg, 7);
        sViewsWithIds.put(R.id.ll_light, 8);
        sViewsWithIds.put(R.id.sb_light, 9);
    }
    
    public long mDirtyFlags = -1L;
    
    public ActivityMirrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine entries, so index 9 (sb_light) is the highest index the
        // private constructor may read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    
    private ActivityMirrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // After the camera and the dg image, the slots are passed as 3, 5, 7, 6, 4, so the back,
        // db, dg, lb and pz images reach the superclass in that order.
        super(bindingComponent, root, 0, (CameraView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[4], (LinearLayout) bindings[8], (SeekBar) bindings[9]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Sets only bit 1; hasPendingBindings stays true until executeBindings resets the value to
        // 0.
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
        if (13 == variableId) {
            // only type-checked; nothing in the layout reads it
            MirrorActivity activity = (MirrorActivity) variable;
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
