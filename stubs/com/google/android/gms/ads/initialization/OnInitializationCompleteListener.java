/* Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt): every load fails with "no fill" on a later main-looper turn. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
