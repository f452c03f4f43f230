/* Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt): every load fails with "no fill" on a later main-looper turn. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Answers each ad request with "no fill" half a second later on the main looper, never at once.
 */
public final class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;

    private NoFill() {
    }

    public static void answer(AdLoadFailure failure) {
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> failure.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.")), 500);
    }

    public interface AdLoadFailure {
        void onAdFailedToLoad(LoadAdError error);
    }
}
