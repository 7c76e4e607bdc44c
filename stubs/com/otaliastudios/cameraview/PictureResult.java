// Stand-in for the CameraView library (com.otaliastudios.cameraview): a taken picture, blank.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.otaliastudios.cameraview.size.Size;

public class PictureResult {

    private final Size size;

    PictureResult(Size size) {
        this.size = size;
    }

    public Size getSize() {
        return size;
    }

    /**
     * Hands the picture, as a bitmap of the given size, to the callback on the main thread.
     */
    public void toBitmap(int maxWidth, int maxHeight, BitmapCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        new Handler(Looper.getMainLooper()).post(() -> callback.onBitmapReady(bitmap));
    }
}
