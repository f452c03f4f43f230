/*
 * Callback pair for one native ad load: a failure, or the ready view.
 */
package com.google.android.gms.ads.ez.listenner;

import android.widget.RelativeLayout;

public interface NativeAdListener {
    void onError();

    void onLoaded(RelativeLayout nativeAdView);
}
