/*
 * Debug logging through android.util.Log, tagged with a class's simple name or a given string.
 */
package com.google.android.gms.ads.ez;

import android.util.Log;

public class LogUtils {
    public static void logString(Class<?> tag, String message) {
        logString(tag.getSimpleName(), message);
    }

    public static void logString(String tag, String message) {
        Log.d(tag, message);
    }
}
