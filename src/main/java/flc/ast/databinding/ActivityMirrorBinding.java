/*
 * Holds final references to the mirror layout's views: a CameraView, six ImageViews, a
 * LinearLayout and a SeekBar. The constructor stores them after ViewDataBinding receives the
 * component, root and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityMirrorBinding extends ViewDataBinding {

    @NonNull
    public final CameraView cameraView;
    /**
     * dgLayout is declared as an ImageView, while dbLayout below is a LinearLayout, so the two
     * cannot be handled alike.
     */
    @NonNull
    public final ImageView dgLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView dbButton;
    @NonNull
    public final ImageView dgButton;
    @NonNull
    public final ImageView lbButton;
    @NonNull
    public final ImageView pzButton;
    @NonNull
    public final LinearLayout dbLayout;
    @NonNull
    public final SeekBar seekBar;

    /**
     * With six ImageView parameters in a row, a wrong argument order compiles unnoticed.
     */
    public ActivityMirrorBinding(Object bindingComponent, View root, int localFieldCount, CameraView cameraView, ImageView dgLayout, ImageView backButton, ImageView dbButton, ImageView dgButton, ImageView lbButton, ImageView pzButton, LinearLayout dbLayout, SeekBar seekBar) {
        super(bindingComponent, root, localFieldCount);
        this.cameraView = cameraView;
        this.dgLayout = dgLayout;
        this.backButton = backButton;
        this.dbButton = dbButton;
        this.dgButton = dgButton;
        this.lbButton = lbButton;
        this.pzButton = pzButton;
        this.dbLayout = dbLayout;
        this.seekBar = seekBar;
    }
}
