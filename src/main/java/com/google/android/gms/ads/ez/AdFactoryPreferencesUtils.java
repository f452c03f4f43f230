/*
 * Static get/set pairs for int and long values by tag; each call reopens the private "ad_factory"
 * preferences file by name, so every Context reaches the same store.
 */
package com.google.android.gms.ads.ez;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad counters and times, kept in their own preferences file; a missing tag reads 0.
 */
public class AdFactoryPreferencesUtils {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("ad_factory", Context.MODE_PRIVATE);
    }

    public static int getTagInt(Context context, String tag) {
        return preferences(context).getInt(tag, 0);
    }

    public static void setTagInt(Context context, String tag, int value) {
        // apply() writes to disk in the background, and a get that follows straight after already
        // sees the new value.
        preferences(context).edit().putInt(tag, value).apply();
    }

    public static long getTagLong(Context context, String tag) {
        return preferences(context).getLong(tag, 0L);
    }

    public static void setTagLong(Context context, String tag, long value) {
        preferences(context).edit().putLong(tag, value).apply();
    }
}
