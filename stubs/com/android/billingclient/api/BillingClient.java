/* Stand-in for the store's billing library (billing service, not rebuilt): the store is never reachable, so nothing can be bought and the app stays unpaid. */
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BillingClient {
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Answers on a later main-looper turn that billing is unavailable.
     */
    public void startConnection(BillingClientStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE)));
    }

    public void endConnection() {
    }

    public static class Builder {
        /**
         * Builds without any checks; the billing library's build throws IllegalArgumentException
         * when no purchases-updated listener was set.
         */
        public BillingClient build() {
            return new BillingClient();
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
    }
}
