/*
 * Holds the two interstitial capping values as fixed constants and hands them out through static
 * getters; nothing here enforces them.
 */
package com.google.android.gms.ads.ez.adparam;

/**
 * Interstitial capping: one load in every COUNT_SHOW_ADS requests, and none within
 * TIME_LAST_SHOW_ADS seconds of the last ad shown.
 */
public class AdUnit {
    private static final int COUNT_SHOW_ADS = 3;
    private static final int TIME_LAST_SHOW_ADS = 30;

    public static int getCountShowAds() {
        return COUNT_SHOW_ADS;
    }

    public static int getTimeLastShowAds() {
        return TIME_LAST_SHOW_ADS;
    }
}
