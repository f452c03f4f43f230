/*
 * Loads and shows a single AdMob interstitial for the current activity within the AdsFactory
 * lifecycle. loadAds first asks AdCheckerV2 whether capping allows a new ad. It then shows a
 * loading dialog, starts a five-second timeout and requests the ad, and load results update
 * stateOption and go to mListener. showAds displays the stored ad once and, when it actually
 * appears, records the show time for the next capping check. init also zeroes the show counter.
 */
package com.google.android.gms.ads.ez.v2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.CountDownTimer;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.ez.LogUtils;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobUtilsV2 extends AdsFactory {

    public static AdmobUtilsV2 INSTANCE;
    private boolean isSkipCapping = false;
    private AdCheckerV2 adChecker;

    /**
     * The first call builds the shared instance and later calls only rebind mActivity, so the
     * AdCheckerV2 keeps the context of the first activity.
     */
    public static AdmobUtilsV2 getInstance(Activity context) {
        if (INSTANCE == null) {
            INSTANCE = new AdmobUtilsV2(context);
        }
        INSTANCE.mActivity = context;
        return INSTANCE;
    }

    public AdmobUtilsV2(Activity activity) {
        super(activity);
        adChecker = new AdCheckerV2(activity);
    }

    /**
     * The flag covers one load only, and loadAds clears it when it is used.
     */
    public AdmobUtilsV2 setSkipCapping(boolean skipCapping) {
        isSkipCapping = skipCapping;
        return this;
    }

    @Override
    public void init() {

        MobileAds.initialize(mActivity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // A counter of 0 makes the next count check pass, since 0 is divisible by any capping
        // value.
        adChecker.resetCountShow();
    }
    private InterstitialAd mInterstitialAd;

    private ProgressDialog loadingDialog;
    @Override
    public void loadAds() {
        if (!isSkipCapping) {
            if (!adChecker.checkShowAds()) {
                LogUtils.logString("Admob_V2", "adChecker");
                // report the capping rejection asynchronously
                CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        if (mListener != null)
                            mListener.onError();
                    }
                };
                countDownTimer.start();
                return;
            }
        } else {
            isSkipCapping = false;
        }

        loadingDialog = new ProgressDialog(mActivity);
        loadingDialog.setMessage("Loading");

        loadingDialog.show();
        AdRequest adRequest = new AdRequest.Builder().build();
        // request timeout
        CountDownTimer timer = new CountDownTimer(5000, 5000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (!stateOption.isShowed() && !stateOption.isLoaded() && stateOption.isLoading()) {
                    LogUtils.logString(AdmobUtilsV2.class, "Ez Inter Request Ad Time Out " + stateOption);
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }

                    if(mListener != null) {
                        mListener.onError();
                    }
                    mListener = null;

                }
            }
        };

        timer.start();

        InterstitialAd.load(mActivity, "ca-app-pub-0000000000000000/0000000000", adRequest , new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                LogUtils.logString(AdmobUtilsV2.class, "onAdLoaded ");
                stateOption.setOnLoaded();
                mInterstitialAd = interstitialAd;
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                if (mListener != null)
                    mListener.onLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                stateOption.setOnFailed();
                mInterstitialAd = null;
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if(mListener != null) {
                    mListener.onError();
                }
            }
        });

    }


    @Override
    public boolean showAds() {
        // The callback is set before show so that every full-screen event is caught. Returning
        // true here only means a show was started, and the outcome arrives through the listener.
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                    stateOption.setDismisAd();
                    if(mListener != null){
                        mListener.onClosed();
                    }

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    if(mListener != null){
                        mListener.onDisplayFaild();
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    stateOption.setShowAd();
                    // Clearing the ad makes it one-shot: a second showAds call fails until another
                    // load succeeds.
                    mInterstitialAd = null;
                    if(mListener != null) {
                        mListener.onDisplay();
                    }
                    // Stores the show time that checkLastShow compares against on the next load.
                    adChecker.setShowAds();
                }
            });
            mInterstitialAd.show(mActivity);
            return true;
        } else {
            // With no loaded ad, the failure is reported both through onDisplayFaild and by the
            // false return.
            if(mListener != null) {
                mListener.onDisplayFaild();
            }
            return false;
        }
    }




}
