// Stand-in for Google Play Billing (com.android.billingclient:billing): one purchase as the store reports
// it (a snapshot; the store keeps the owned items).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Products, state (1 purchased, 2 pending), acknowledgement and token of one purchase.
 */
public final class Purchase {

    /**
     * Values of getPurchaseState().
     */
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String product;
    private final int purchaseState;
    private final boolean acknowledged;
    private final String purchaseToken;

    Purchase(String product, int purchaseState, boolean acknowledged, String purchaseToken) {
        this.product = product;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return Collections.singletonList(product);
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
