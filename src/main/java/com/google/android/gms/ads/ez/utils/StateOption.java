/*
 * Three flags that change only through the set methods below: a new load resets all three, showing
 * clears loaded, and dismissing clears only showed.
 */
package com.google.android.gms.ads.ez.utils;

/**
 * Where one ad stands: loading, loaded, or shown.
 */
public class StateOption {
    private boolean loading;
    private boolean loaded;
    private boolean showed;

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isShowed() {
        return showed;
    }

    public void setOnLoading() {
        loading = true;
        loaded = false;
        showed = false;
    }

    public void setOnLoaded() {
        loading = false;
        loaded = true;
    }

    /**
     * showed is left alone here because setOnLoading already cleared it when this load began.
     */
    public void setOnFailed() {
        loading = false;
        loaded = false;
    }

    public void setShowAd() {
        showed = true;
        loaded = false;
    }

    public void setDismisAd() {
        showed = false;
    }
}
