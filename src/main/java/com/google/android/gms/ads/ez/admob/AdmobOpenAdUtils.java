/*
 * Keeps one process-wide instance that loads an app-open ad, holds it until it is shown, and
 * records each step in its StateOption while passing it to one AdFactoryListener. Callers get the
 * instance with getInstance, which also swaps in the current activity, then set the listener and
 * call loadAd. They call showAdIfAvailable once the listener hears onLoaded. Each loaded ad is
 * shown at most once.
 */
package com.google.android.gms.ads.ez.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.ez.LogUtils;
import com.google.android.gms.ads.ez.utils.StateOption;
import com.google.android.gms.ads.ez.v2.AdFactoryListener;

/**
 * The app-open ad: one shared instance that loads the ad, reports to its listener and shows the
 * ad over the current activity.
 */
public class AdmobOpenAdUtils {
    private static AdmobOpenAdUtils INSTANCE;
    private Activity mActivity;
    private AdFactoryListener mListener;
    private AppOpenAd appOpenAd;
    private final StateOption stateOption = new StateOption();

    public static AdmobOpenAdUtils getInstance(Activity activity) {
        if (INSTANCE == null) {
            INSTANCE = new AdmobOpenAdUtils();
        }
        // Every call points the shared instance at the newest activity, so a load or show uses
        // whichever activity asked last.
        INSTANCE.mActivity = activity;
        return INSTANCE;
    }

    /**
     * Only one listener is held, and a later call replaces it; this is returned so the call chains
     * after getInstance.
     */
    public AdmobOpenAdUtils setAdListener(AdFactoryListener listener) {
        mListener = listener;
        return this;
    }

    public StateOption getStateOption() {
        return stateOption;
    }

    public void loadAd() {
        // The state turns to loading before the request goes out, so it reads loading while the
        // request is in flight, until success or failure clears it.
        stateOption.setOnLoading();
        AppOpenAd.load(mActivity, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        stateOption.setOnLoaded();
                        if (mListener != null) mListener.onLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        LogUtils.logString(AdmobOpenAdUtils.class, "onAdFailedToLoad " + loadAdError.getMessage());
                        // Any older ad is dropped, so a failed reload leaves nothing to show.
                        appOpenAd = null;
                        stateOption.setOnFailed();
                        if (mListener != null) mListener.onError();
                    }
                });
    }

    /**
     * Shows the loaded ad once; without one the listener hears onDisplayFaild. fromFile tells
     * whether the app was opened with a file; the ad shows the same either way.
     */
    public void showAdIfAvailable(boolean fromFile) {
        if (appOpenAd == null) {
            if (mListener != null) mListener.onDisplayFaild();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                stateOption.setShowAd();
                if (mListener != null) mListener.onDisplay();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                if (mListener != null) mListener.onDisplayFaild();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                stateOption.setDismisAd();
                if (mListener != null) mListener.onClosed();
            }
        });
        appOpenAd.show(mActivity);
        // The ad is cleared straight after show, so a second call before the next loadAd reports
        // onDisplayFaild rather than showing the same ad again.
        appOpenAd = null;
    }
}
