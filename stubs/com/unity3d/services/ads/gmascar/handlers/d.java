// Stand-in for the kotlin-stdlib helpers (stack-trace cleaning, null-safe equality) shrunk into this name.
package com.unity3d.services.ads.gmascar.handlers;

import java.util.ArrayList;
import java.util.List;

public class d {

    /**
     * Drops the frames of the named class from the throwable's stack trace and returns it.
     */
    public static <T extends Throwable> T j(T throwable, String className) {
        List<StackTraceElement> kept = new ArrayList<>();
        for (StackTraceElement e : throwable.getStackTrace()) {
            if (!className.equals(e.getClassName())) kept.add(e);
        }
        throwable.setStackTrace(kept.toArray(new StackTraceElement[0]));
        return throwable;
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
