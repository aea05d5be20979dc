// Stand-in for the game SDK: its SharedPreferences file. Every value is stored as text, so what is
// put as a long or an int can be read back as a String or an int.
package com.veltarex350.mobile.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class SpHelperUtil {
    private final SharedPreferences preferences;

    private SpHelperUtil(Context context) {
        preferences = context.getSharedPreferences("veltarex_sdk", Context.MODE_PRIVATE);
    }

    public static SpHelperUtil getInstance(Context context) {
        return new SpHelperUtil(context);
    }

    public void put(String key, long value) {
        preferences.edit().putString(key, String.valueOf(value)).apply();
    }

    public void put(String key, int value) {
        preferences.edit().putString(key, String.valueOf(value)).apply();
    }

    public String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int get(String key, int defaultValue) {
        String value = preferences.getString(key, null);
        return value == null ? defaultValue : Integer.parseInt(value);
    }
}
