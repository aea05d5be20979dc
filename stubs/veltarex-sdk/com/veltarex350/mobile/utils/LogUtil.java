// Stand-in for the game SDK: its log, under one tag.
package com.veltarex350.mobile.utils;

import android.util.Log;

public class LogUtil {
    public static final String TAG = "VeltarexSDK";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
