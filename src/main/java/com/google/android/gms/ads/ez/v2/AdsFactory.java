/*
 * Base for ad providers. It holds the activity, a StateOption that tracks load and show state, and
 * the listener, while subclasses supply init, loadAds and showAds, and isLoading and isLoaded read
 * the shared state.
 */
package com.google.android.gms.ads.ez.v2;

import android.app.Activity;

import com.google.android.gms.ads.ez.utils.StateOption;

public abstract class AdsFactory {
    protected Activity mActivity;
    protected StateOption stateOption;
    protected AdFactoryListener mListener;

    public AdsFactory(Activity context) {
        this.mActivity = context;
        stateOption = new StateOption();
    }


    public AdsFactory setListener(AdFactoryListener listener) {
        mListener = listener;
        return this;
    }

    public abstract void init();

    public abstract void loadAds();

    public abstract boolean showAds();


    public boolean isLoading() {
        return stateOption.isLoading();
    }

    public boolean isLoaded() {
        return stateOption.isLoaded();
    }

}
