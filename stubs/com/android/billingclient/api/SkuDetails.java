// Stand-in for Google Play Billing (com.android.billingclient:billing): one product of the store's list,
// with its price.
package com.android.billingclient.api;

/**
 * Product id, type ("inapp" or "subs") and formatted price.
 */
public final class SkuDetails {

    private final String sku;
    private final String type;
    private final String price;

    SkuDetails(String sku, String type, String price) {
        this.sku = sku;
        this.type = type;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }
}
