// Stand-in for the CameraView library (com.otaliastudios.cameraview): the options of an open
// camera, which the app only receives.
package com.otaliastudios.cameraview;

public class CameraOptions {
}
