/*
 * A FrameLayout inflated from XML that builds a standard-size banner AdView in its constructor,
 * adds it as its only child and starts loading at once.
 */
package com.google.android.gms.ads.ez;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * A banner slot: it loads a banner when inflated and hides itself when none comes.
 */
public class BannerAd extends FrameLayout {
    public BannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The whole frame is hidden, not just the AdView, so the slot gives its space back
                // to the parent; nothing here shows it again after a later load.
                setVisibility(GONE);
            }
        });
        addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
