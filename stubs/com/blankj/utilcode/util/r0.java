// Stand-in for utilcode (com.blankj.utilcode), whose served release lacks the shrunk names the app
// calls: media helpers.
package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;

public final class r0 {

    /**
     * Tells the media scanner about the file at uri.
     */
    public static void j(Uri uri) {
        Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }
}
