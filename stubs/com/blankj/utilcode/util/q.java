// Stand-in for utilcode's empty-bitmap check (com.blankj.utilcode), which its served release keeps
// private in ImageUtils, so the mirror screen calls it under this shrunk name.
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
