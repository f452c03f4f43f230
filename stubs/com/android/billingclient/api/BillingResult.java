/* Stand-in for the store's billing library (billing service, not rebuilt): the store is never reachable, so nothing can be bought and the app stays unpaid. */
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
