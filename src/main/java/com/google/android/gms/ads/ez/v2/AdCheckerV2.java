/*
 * Decides whether an interstitial ad may be shown, using a counter and a timestamp kept in
 * preferences through AdFactoryPreferencesUtils. checkShowAds rejects first if the last recorded
 * show is too recent, then applies the count capping, and records which check failed in breakPos.
 * setShowAds stores the show time that the time check reads, and resetCountShow restarts the
 * capping counter.
 */
package com.google.android.gms.ads.ez.v2;

import android.content.Context;

import com.google.android.gms.ads.ez.AdFactoryPreferencesUtils;
import com.google.android.gms.ads.ez.LogUtils;
import com.google.android.gms.ads.ez.adparam.AdUnit;

public class AdCheckerV2 {

    public static final String TAG_COUNT_SHOW = "count_show";
    public static final String TAG_LAST_SHOW = "last_show";
    public static final String TAG_FIRST_RUNNING = "first_running";
    public static final String TAG_NUMBER_CLICK = "number_click";
    public static final String TAG_NUMBER_SHOW = "number_show";

    private Context mContext;

    /**
     * Set to 1 or 2 only when checkShowAds rejects; a passing check leaves the previous value in
     * place.
     */
    private int breakPos = 0; // 0: not break, 1 : break last show, 2: break capping view

    public int getBreakPos() {
        return breakPos;
    }

    public AdCheckerV2(Context context) {
        mContext = context;
    }

    /**
     * The checks run in order and stop at the first rejection, so the count counter only advances
     * when the time check passes.
     */
    public boolean checkShowAds() {
        if (checkLastShow()) {
            LogUtils.logString(AdCheckerV2.class, "Last show time not enough");
            breakPos = 1;
            return false;
        }
        if (checkCountShow()) {
            LogUtils.logString(AdCheckerV2.class, "Count show time enough");
            breakPos = 2;
            return false;
        }
        return true;
    }

    public void resetCountShow() {
        AdFactoryPreferencesUtils.setTagInt(mContext, TAG_COUNT_SHOW, 0);
    }

    // true : counter is not on a capping boundary; the counter is incremented either way
    private boolean checkCountShow() {
        int count = AdFactoryPreferencesUtils.getTagInt(mContext, TAG_COUNT_SHOW);
        LogUtils.logString(AdCheckerV2.class, "checkCountShow " + count);
        // Only one call in every getCountShowAds() passes. With 3 and a counter starting at 0, the
        // calls see 0 (pass), 1 and 2 (blocked), then 3 (pass).
        if (count % AdUnit.getCountShowAds() == 0) {
            count++;
            AdFactoryPreferencesUtils.setTagInt(mContext, TAG_COUNT_SHOW, count);
            return false;
        } else {
            count++;
            AdFactoryPreferencesUtils.setTagInt(mContext, TAG_COUNT_SHOW, count);
        }

        return true;
    }

    public void setShowAds() {
        LogUtils.logString(AdCheckerV2.class, "Set Show Ad");
        AdFactoryPreferencesUtils.setTagLong(mContext, TAG_LAST_SHOW, System.currentTimeMillis());
    }

    // true : the last ad was shown too recently
    private boolean checkLastShow() {
        long timeLastShow = AdFactoryPreferencesUtils.getTagLong(mContext, TAG_LAST_SHOW);
        // Elapsed milliseconds are compared with the limit in seconds times 1000, so an elapsed
        // time exactly equal to the limit still counts as too recent.
        if (System.currentTimeMillis() - timeLastShow > AdUnit.getTimeLastShowAds() * 1000L) {
            return false;
        }
        long currentLastShow = (System.currentTimeMillis() - timeLastShow) / 1000;
        long timeFilter = AdUnit.getTimeLastShowAds();
        LogUtils.logString(AdCheckerV2.class, "Last show time enough " + currentLastShow + "  " + timeFilter);
        return true;
    }


}
