/*
 * Sends every message to android.util.Log under the single tag YnLog at the matching level;
 * String.valueOf turns a null message into "null".
 */
package com.ixtemex.unionsdk.util;

import android.util.Log;

public final class YnLog {
    private static final String TAG = "YnLog";

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void w(Object msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Object msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }
}
