// Stand-in for the CameraView library (com.otaliastudios.cameraview): camera events.
package com.otaliastudios.cameraview;

public abstract class CameraListener {

    /**
     * The camera has opened with these options.
     */
    public void onCameraOpened(CameraOptions options) {
    }

    public void onPictureTaken(PictureResult result) {
    }
}
