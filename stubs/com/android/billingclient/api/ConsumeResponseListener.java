// Stand-in for Google Play Billing (com.android.billingclient:billing): told when a purchase is consumed.
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
