// Stand-in for the maker's app framework (stark.common.basic), which can't be had: stores strings
// in the app's shared preferences file "sp_util" and reads them back.
package stark.common.basic.utils;

import android.content.Context;

public class SPUtil {

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("sp_util", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences("sp_util", Context.MODE_PRIVATE).getString(key, defValue);
    }
}
