// Stand-in for the CameraView library (com.otaliastudios.cameraview); the camera is a device, so
// this is a plain one: it is open while
// its lifecycle owner is resumed, offers a few picture sizes, and a picture is a blank bitmap.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraView extends FrameLayout {

    private final List<CameraListener> mListeners = new ArrayList<>();
    private boolean mOpen;
    private boolean mTaking;
    private Size mPictureSize;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mOpen = true;
                for (CameraListener listener : mListeners) {
                    listener.onCameraOpened(new CameraOptions());
                }
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                mOpen = false;
            }
        });
    }

    public void addCameraListener(CameraListener listener) {
        mListeners.add(listener);
    }

    public void setFacing(Facing facing) {
    }

    /**
     * Picks the first of the supported sizes that the selector keeps: 4000x3000, the screen's own
     * size and 640x480.
     */
    public void setPictureSize(SizeSelector selector) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mPictureSize = selector.select(Arrays.asList(new Size(4000, 3000),
                new Size(metrics.widthPixels, metrics.heightPixels), new Size(640, 480))).get(0);
    }

    /**
     * @return whether a picture is being taken
     */
    public boolean isTakingPicture() {
        return mTaking;
    }

    /**
     * Takes a picture when the camera is open; listeners get it on the main thread.
     */
    public void takePicture() {
        if (!mOpen) {
            return;
        }
        mTaking = true;
        post(() -> {
            mTaking = false;
            for (CameraListener listener : mListeners) {
                listener.onPictureTaken(new PictureResult(mPictureSize));
            }
        });
    }
}
