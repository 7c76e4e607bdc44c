// Stand-in for the maker's app framework (stark.common.basic), which can't be had: screen size.
package stark.common.basic.utils;

import android.content.Context;

public class DensityUtil {

    /**
     * @return the screen width in pixels
     */
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * @return the screen height in pixels
     */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
