package app.billing;

import com.android.billingclient.api.SkuDetails;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import info.zendetia.wcj.module.store.shop.ShopActivity;

import java.util.Map;

/**
 * The app's store (Play Billing): SKU details, purchases, restore and premium check, reported as
 * BuyResult events; loading state while a store call runs.
 */
public interface StoreClient {

    /**
     * Offers of the shop. Each X_BASE is the regular price shown struck through next to a promo X.
     */
    enum Product {
        NONE,
        PREMIUM,
        PREMIUM_BASE,
        PRODUCT_VIEWS,
        PRODUCT_VIEWS_BASE,
        MORE_DIETS,
        MORE_DIETS_BASE,
        NO_ADS,
        NO_ADS_BASE
    }

    /**
     * Store events. PurchaseHandler tells them apart by position, so the order is fixed.
     */
    enum BuyResult {
        UNABLE_TO_CONNECT,
        UNABLE_TO_FETCH_DETAILS,
        UNABLE_TO_BUY_PREMIUM,
        UNABLE_TO_BUY_PRODUCT_VIEWS,
        UNABLE_TO_BUY_MORE_DIETS,
        UNABLE_TO_BUY_NO_ADS,
        UNABLE_TO_PROCESS_PURCHASE,
        PENDING_PREMIUM,
        PENDING_PRODUCT_VIEWS,
        PENDING_MORE_DIETS,
        PENDING_NO_ADS,
        ALREADY_BOUGHT_PREMIUM,
        ALREADY_BOUGHT_MORE_DIETS,
        ALREADY_BOUGHT_NO_ADS,
        BOUGHT_PREMIUM,
        BOUGHT_PRODUCT_VIEWS,
        BOUGHT_MORE_DIETS,
        BOUGHT_NO_ADS,
        PREMIUM_FOUND,
        PREMIUM_NOT_FOUND,
        DETAILS_FETCHED
    }

    PublishRelay<BuyResult> getEvents();

    BehaviorRelay<Boolean> getLoadingState();

    void fetchSkuDetails();

    Map<Product, SkuDetails> getSkuDetails();

    /** Starts buying a product; the store runs it as {@link #launchBillingFlow}. */
    default void purchase(ShopActivity activity, Product product) {
        launchBillingFlow(activity, product);
    }

    void launchBillingFlow(ShopActivity activity, Product product);

    void restorePurchases();

    void clearLoading();

    /**
     * Checks the premium subscription again (PREMIUM_FOUND or PREMIUM_NOT_FOUND).
     */
    void refresh();
}
