// Stand-in for the CameraView library (com.otaliastudios.cameraview).
package com.otaliastudios.cameraview.controls;

public enum Facing {
    FRONT, BACK
}
