// Stand-in for the maker's app framework (stark.common.basic), which can't be had.
package stark.common.basic.device;

import android.app.Activity;
import android.view.WindowInsets;

public class NotchScreenUtil {

    /**
     * True when the window's display has a cutout.
     */
    public static boolean hasNotchScreen(Activity activity) {
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
