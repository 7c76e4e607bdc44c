// Stand-in for utilcode (com.blankj.utilcode), whose served release lacks the shrunk names the app
// calls: file helpers.
package com.blankj.utilcode.util;

import java.io.File;

public final class m {

    /**
     * Makes the folder if it is missing; true when it exists.
     */
    public static boolean a(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }
}
