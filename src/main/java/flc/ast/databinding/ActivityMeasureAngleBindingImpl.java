/*
 * Binds the measure-angle layout to ActivityMeasureAngleBinding by locating its root and three
 * id-tagged views. mapBindings returns a four-slot array. The private constructor casts the slots
 * to AngleView, CameraView and ImageView for the superclass, then tags the root and marks all
 * bindings dirty. Because the layout holds no expressions, executeBindings only zeroes
 * mDirtyFlags, which is the value hasPendingBindings reads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.activity.MeasureAngleActivity;
import flc.ast.view.AngleView;

import yan.jiguan.jia.R;

public class ActivityMeasureAngleBindingImpl extends ActivityMeasureAngleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // cameraView is slot 1, angleview is slot 2 and the back image is slot 3; the constructor
        // passes slot 2 first because angleView leads the superclass parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.angleview, 2);
        sViewsWithIds.put(R.id.iv_measure_angle_back, 3);
    }
    
    /**
     * Any non-zero value means a pass is pending; both writes and reads happen under the instance
     * lock.
     */
    public long mDirtyFlags = -1L;
    
    public ActivityMeasureAngleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    
    private ActivityMeasureAngleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AngleView) bindings[2], (CameraView) bindings[1], (ImageView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
        // Id 12 is the one variable matched; for any other id nothing is cast and false is
        // returned.
        if (12 == variableId) {
            // only type-checked; nothing in the layout reads it
            MeasureAngleActivity activity = (MeasureAngleActivity) variable;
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
