/* Stand-in for the analytics service behind FirebaseAnalTool (service, not rebuilt): it records each event in the log. */
package com.google.android.gms.ads.ez.analytics;

import android.content.Context;
import android.util.Log;

public class FirebaseAnalTool {
    private static FirebaseAnalTool INSTANCE;

    public static FirebaseAnalTool getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new FirebaseAnalTool();
        }
        return INSTANCE;
    }

    public void trackEvent(String category, String action) {
        Log.i("FirebaseAnalTool", category + ": " + action);
    }
}
