/* Stand-in for the store's billing library (billing service, not rebuilt): the store is never reachable, so nothing can be bought and the app stays unpaid. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
