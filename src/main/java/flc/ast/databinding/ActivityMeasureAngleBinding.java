package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.view.AngleView;

/**
 * Holds final typed references to the measure-angle layout's AngleView, CameraView and back
 * ImageView; the constructor first hands the binding component, root and local-field count to
 * ViewDataBinding, then stores the three views.
 */
public abstract class ActivityMeasureAngleBinding extends ViewDataBinding {

    @NonNull
    public final AngleView angleView;
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final ImageView backButton;

    public ActivityMeasureAngleBinding(Object bindingComponent, View root, int localFieldCount, AngleView angleView, CameraView cameraView, ImageView backButton) {
        super(bindingComponent, root, localFieldCount);
        this.angleView = angleView;
        this.cameraView = cameraView;
        this.backButton = backButton;
    }
}
