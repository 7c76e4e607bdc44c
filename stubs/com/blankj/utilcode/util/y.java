// Stand-in for utilcode (com.blankj.utilcode), whose served release lacks the shrunk names the app
// calls: permission helpers.
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

public final class y {

    /**
     * True when every permission is granted to the app.
     */
    public static boolean e(String... permissions) {
        for (String permission : permissions) {
            if (Utils.getApp().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
