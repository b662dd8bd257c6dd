package info.zendetia.wcj.module.store.shop;

import androidx.lifecycle.s_2;

import mvp.MvpViewModel;

/**
 * View state for the shop. The clear methods are called by observers once an event has been shown.
 */
public interface ShopViewModel extends MvpViewModel {

    s_2 getProductViewsCount();
    s_2 getRemainingProductViews();
    s_2 getSkuDetails();
    s_2 getSelectedProducts();

    s_2 getLoading();
    s_2 getErrorEvent();
    void clearError();
    s_2 getSuccessEvent();
    void clearSuccess();
    s_2 getPurchasedProduct();
    s_2 getPendingProduct();
    void clearPending();
}
