/* Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt): every load fails with "no fill" on a later main-looper turn. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * This is ignored, as is the unit id, while the SDK's loadAd throws unless both were set.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        NoFill.answer(error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }
}
