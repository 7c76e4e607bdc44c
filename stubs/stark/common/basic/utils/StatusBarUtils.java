// Stand-in for the maker's app framework (stark.common.basic), which can't be had: colours the
// window's status bar, or lets the screen draw under a transparent one.
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    private final Activity mActivity;
    private Integer mColor;

    private StatusBarUtils(Activity activity) {
        mActivity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public StatusBarUtils setColor(int color) {
        mColor = color;
        return this;
    }

    /**
     * With a colour set, paints the status bar in it; without one, the screen draws under a
     * transparent status bar.
     */
    public void init() {
        if (mColor != null) {
            Window window = mActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(mColor);
        } else {
            setStatusBarTranslate(mActivity, 0);
        }
    }

    /**
     * Lays the content under a transparent status bar; flags are further system UI flags.
     */
    public static void setStatusBarTranslate(Activity activity, int flags) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | flags);
    }
}
