// Stand-in for the CameraView library (com.otaliastudios.cameraview): a picture size.
package com.otaliastudios.cameraview.size;

public class Size {

    /**
     * width
     */
    public final int a;
    /**
     * height
     */
    public final int b;

    public Size(int width, int height) {
        a = width;
        b = height;
    }
}
