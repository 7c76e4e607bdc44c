// Stand-in for utilcode (com.blankj.utilcode), whose served release lacks the shrunk names the app
// calls: image helpers.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;

public final class q {

    /**
     * True for a null bitmap or one without pixels.
     */
    public static boolean b(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }
}
