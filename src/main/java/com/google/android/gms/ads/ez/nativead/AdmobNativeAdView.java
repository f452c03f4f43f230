/*
 * Each getNativeAd call loads one native ad and wraps it in a new AdmobNativeAdView inflated from
 * the caller's layout, then hands that view to a NativeAdListener. The caller then places the view
 * in a row with addViewToLayout. Only the headline is filled in.
 */
package com.google.android.gms.ads.ez.nativead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ez.listenner.NativeAdListener;

/**
 * A native ad drawn with the given layout; its headline goes into the layout's ad_headline text.
 */
public class AdmobNativeAdView extends RelativeLayout {
    /**
     * Set only on the success path of getNativeAd; a view made with the constructor alone reads
     * false.
     */
    private boolean loaded;

    public AdmobNativeAdView(Context context) {
        super(context);
    }

    /**
     * Loads one native ad and hands its view to the listener, or reports onError.
     */
    public static void getNativeAd(Context context, int layoutId, NativeAdListener listener) {
        new AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000000")
                .forNativeAd(nativeAd -> {
                    AdmobNativeAdView view = new AdmobNativeAdView(context);
                    // With attachToRoot true, the layout's views go inside this view, which is
                    // what the listener receives.
                    LayoutInflater.from(context).inflate(layoutId, view, true);
                    TextView headline = view.findViewById(com.jalnevo.pdf.reader.pro.R.id.ad_headline);
                    // A layout without ad_headline is accepted, and the headline then simply
                    // doesn't appear.
                    if (headline != null) headline.setText(nativeAd.getHeadline());
                    view.loaded = true;
                    listener.onLoaded(view);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        listener.onError();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Moves this ad view into the given row layout.
     */
    public void addViewToLayout(ViewGroup layout) {
        // A view can have only one parent, so it is detached first; adding it while it is still
        // attached would throw.
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        layout.removeAllViews();
        layout.addView(this);
    }
}
