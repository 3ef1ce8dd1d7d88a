/*
 * Debug logging under one tag, switched on or off by enabled.
 */
package com.mibenia.paysdk.util;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "MibeNia";
    /**
     * Package-private so SdkInitializer can switch it; it stays true until initialize runs.
     */
    static boolean enabled = true;

    public static void debug(Class<?> cls, String message) {
        if (enabled) {
            Log.d(TAG, cls.getSimpleName() + ": " + message);
        }
    }

    /**
     * Same output as debug, prefixed with the class's simple name.
     */
    public static void log(Class<?> cls, String message) {
        debug(cls, message);
    }

    public static void log(String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }
}
