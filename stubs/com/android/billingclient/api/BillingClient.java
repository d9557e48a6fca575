// Stand-in for Google Play Billing (not on Maven Central): there is no Play Store here, so billing is
// unavailable, nothing can be bought and no purchase is ever reported: every user is unpaid.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
    }

    public static final class ProductType {
        public static final String SUBS = "subs";
    }

    private BillingClient() { }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public void startConnection(BillingClientStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onBillingSetupFinished(
                new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Google Play billing is not available on this device")));
    }

    public boolean isReady() { return false; }

    /** Billing is unavailable here: the answer lists no purchases. */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onQueryPurchasesResponse(
                new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Google Play billing is not available on this device"),
                Collections.emptyList()));
    }

    public void endConnection() { }

    public static final class Builder {
        public Builder setListener(PurchasesUpdatedListener listener) { return this; }

        public Builder enablePendingPurchases() { return this; }

        public BillingClient build() { return new BillingClient(); }
    }
}
