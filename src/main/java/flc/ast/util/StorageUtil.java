/*
 * Stores lists of NetResultBean as JSON under a key with Gson. putList and getList use
 * sharedPreferences, while getDataList reads the same format from preferences. Each field must be
 * set before the methods that use it are called.
 */
package flc.ast.util;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.NetResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps lists of speed-test results as JSON in the preferences that the screens set here.
 */
public class StorageUtil {
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences preferences;

    public static List<NetResultBean> getList(String key) {
        return read(sharedPreferences, key);
    }

    public static List<NetResultBean> getDataList(String key) {
        return read(preferences, key);
    }

    public static void putList(String key, List<NetResultBean> list) {
        sharedPreferences.edit().putString(key, new Gson().toJson(list)).apply();
    }

    private static List<NetResultBean> read(SharedPreferences sp, String key) {
        // A missing key gives null to fromJson, which returns null, so a new empty list is
        // returned instead. Each call builds a new list.
        List<NetResultBean> list = new Gson().fromJson(sp.getString(key, null), new TypeToken<List<NetResultBean>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
