package com.google.android.gms.ads.ez.v2;

/**
 * Only onError and onLoaded must be implemented; the other callbacks default to doing nothing.
 */
@SuppressWarnings("ALL")
public abstract class AdFactoryListener {

    public abstract void onError();

    public abstract void onLoaded();

    public void onDisplay() {
    }    // hien thi quang cao

    public void onDisplayFaild() {
    } // hien thi quang cao that bai

    public void onImpression() {
    } // Quang cao hien thi thanh cong

    public void onClosed() {
    } // dong man hinh quang cao

    public void onDisplayWithoutLoading() {} // hien thi quang cao ma kg load

    public void onEarnedReward() {} // qq thuong

    public void onRewardVideoStart() {
    }

    public void onClickAd() {}
}
