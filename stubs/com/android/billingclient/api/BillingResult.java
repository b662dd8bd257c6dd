// Stand-in for Google Play Billing (com.android.billingclient:billing), which needs the Play Store: the
// outcome of a billing call, a response code and a debug message.
package com.android.billingclient.api;

/**
 * Response code (0 = OK) and debug message of one billing call.
 */
public final class BillingResult {

    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
