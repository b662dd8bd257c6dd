// Stand-in for Google Play Billing (com.android.billingclient:billing), which needs the Play Store app and a
// Play account: an in-memory store. It connects, lists the SKUs asked for from its own price table, and a
// purchase flow ends unpaid (USER_CANCELED). Only a test's own call of a static test hook below makes it
// report a purchase, a pending purchase or an owned item. Callbacks come on the main thread, as in Play.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Client of the store: connection, SKU details, owned purchases, purchase flow, acknowledge, consume.
 */
public final class BillingClient {

    private static final int SERVICE_DISCONNECTED = -1;
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ITEM_NOT_OWNED = 8;

    /** The store's products: SKU id -> {type, price}. */
    private static final Map<String, String[]> PRICES = new LinkedHashMap<>();
    /** Items the store's account owns, kept across clients like a Play account. */
    private static final List<Owned> OWNED = new ArrayList<>();
    private static final List<BillingClient> CLIENTS = new ArrayList<>();
    private static int nextFlowState = 0;
    private static boolean unavailable = false;

    static {
        PRICES.put("premium", new String[] {"subs", "9,99 zł"});
        PRICES.put("premium_base", new String[] {"inapp", "19,99 zł"});
        PRICES.put("product_views", new String[] {"inapp", "4,99 zł"});
        PRICES.put("product_views_base", new String[] {"inapp", "9,99 zł"});
        PRICES.put("more_diets", new String[] {"inapp", "7,99 zł"});
        PRICES.put("more_diets_base", new String[] {"inapp", "14,99 zł"});
        PRICES.put("no_ads", new String[] {"inapp", "5,99 zł"});
        PRICES.put("no_ads_base", new String[] {"inapp", "11,99 zł"});
    }

    private static final class Owned {
        final String sku;
        final String type;
        final String token = UUID.randomUUID().toString();
        int state;
        boolean acknowledged;

        Owned(String sku, int state, boolean acknowledged) {
            this.sku = sku;
            this.type = PRICES.containsKey(sku) ? PRICES.get(sku)[0] : "inapp";
            this.state = state;
            this.acknowledged = acknowledged;
        }

        Purchase snapshot() {
            return new Purchase(sku, state, acknowledged, token);
        }
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready = false;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
        synchronized (CLIENTS) {
            CLIENTS.add(this);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        if (unavailable) {
            main.post(() -> stateListener.onBillingSetupFinished(result(BILLING_UNAVAILABLE, "Billing service unavailable on device.")));
            return;
        }
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(result(OK, "")));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!ready) {
            main.post(() -> responseListener.onSkuDetailsResponse(result(SERVICE_DISCONNECTED, "Service disconnected."), null));
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            String[] entry = PRICES.get(sku);
            if (entry != null && entry[0].equals(params.skuType)) {
                details.add(new SkuDetails(sku, entry[0], entry[1]));
            }
        }
        main.post(() -> responseListener.onSkuDetailsResponse(result(OK, ""), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!ready) {
            main.post(() -> responseListener.onQueryPurchasesResponse(result(SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<>()));
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        synchronized (OWNED) {
            for (Owned owned : OWNED) {
                if (owned.type.equals(params.productType)) {
                    purchases.add(owned.snapshot());
                }
            }
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(result(OK, ""), purchases));
    }

    /**
     * Starts the flow and reports its end to the PurchasesUpdatedListener: unpaid (USER_CANCELED) unless
     * a test called {@link #testPayNextFlow(int)} first.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(SERVICE_DISCONNECTED, "Service disconnected.");
        }
        int state;
        synchronized (OWNED) {
            state = nextFlowState;
            nextFlowState = 0;
        }
        if (state == 0) {
            main.post(() -> listener.onPurchasesUpdated(result(USER_CANCELED, "User canceled."), null));
        } else {
            Owned owned = own(params.skuDetails.getSku(), state, false);
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(owned.snapshot());
            main.post(() -> listener.onPurchasesUpdated(result(OK, ""), purchases));
        }
        return result(OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        Owned owned = find(params.purchaseToken);
        if (!ready || owned == null) {
            main.post(() -> responseListener.onAcknowledgePurchaseResponse(result(ready ? ITEM_NOT_OWNED : SERVICE_DISCONNECTED, "")));
            return;
        }
        owned.acknowledged = true;
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(result(OK, "")));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        Owned owned = find(params.purchaseToken);
        if (!ready || owned == null) {
            main.post(() -> responseListener.onConsumeResponse(result(ready ? ITEM_NOT_OWNED : SERVICE_DISCONNECTED, ""), params.purchaseToken));
            return;
        }
        synchronized (OWNED) {
            OWNED.remove(owned);
        }
        main.post(() -> responseListener.onConsumeResponse(result(OK, ""), params.purchaseToken));
    }

    private static Owned own(String sku, int state, boolean acknowledged) {
        Owned owned = new Owned(sku, state, acknowledged);
        synchronized (OWNED) {
            OWNED.add(owned);
        }
        return owned;
    }

    private static Owned find(String token) {
        synchronized (OWNED) {
            for (Owned owned : OWNED) {
                if (owned.token.equals(token)) {
                    return owned;
                }
            }
        }
        return null;
    }

    // ---- Test hooks: only a test calls these; nothing in the app does. ----

    /**
     * The next purchase flow ends paid: state 1 (Purchase.PurchaseState.PURCHASED) or 2 (PENDING). The
     * bought item is then owned, not yet acknowledged.
     */
    public static void testPayNextFlow(int purchaseState) {
        synchronized (OWNED) {
            nextFlowState = purchaseState;
        }
    }

    /**
     * The account owns sku (e.g. bought on another device); owned items are listed by queryPurchasesAsync.
     */
    public static void testAddOwned(String sku, int purchaseState, boolean acknowledged) {
        own(sku, purchaseState, acknowledged);
    }

    /**
     * Reports a purchase of sku in the given state to every client's PurchasesUpdatedListener, as Play does
     * when a pending purchase completes; the item is then owned, not yet acknowledged.
     */
    public static void testReportPurchase(String sku, int purchaseState) {
        Owned owned;
        synchronized (OWNED) {
            owned = findBySku(sku);
            if (owned == null) {
                owned = new Owned(sku, purchaseState, false);
                OWNED.add(owned);
            }
            owned.state = purchaseState;
        }
        List<BillingClient> clients;
        synchronized (CLIENTS) {
            clients = new ArrayList<>(CLIENTS);
        }
        for (BillingClient client : clients) {
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(owned.snapshot());
            client.main.post(() -> client.listener.onPurchasesUpdated(result(OK, ""), purchases));
        }
    }

    private static Owned findBySku(String sku) {
        for (Owned owned : OWNED) {
            if (owned.sku.equals(sku)) {
                return owned;
            }
        }
        return null;
    }

    /**
     * Makes the billing service unavailable (or available again) for the next connections.
     */
    public static void testSetUnavailable(boolean isUnavailable) {
        unavailable = isUnavailable;
    }

    /**
     * Forgets owned items, a pending paid flow, unavailability and the clients built so far.
     */
    public static void testReset() {
        synchronized (OWNED) {
            OWNED.clear();
            nextFlowState = 0;
        }
        synchronized (CLIENTS) {
            CLIENTS.clear();
        }
        unavailable = false;
    }
}
