/*
 * State the shop scene observes, with a clear method for each one-shot slot: error, success and
 * pending product.
 */
package info.zendetia.wcj.module.store.shop;

import androidx.lifecycle.MutableLiveData;

import mvp.MvpViewModel;

public interface ShopViewModel extends MvpViewModel {

    /**
     * Raw MutableLiveData. Each observer in ShopScene fixes the element type it expects, such as
     * Integer for counts and a product list for selections.
     */
    MutableLiveData getProductViewsCount();
    MutableLiveData getRemainingProductViews();
    MutableLiveData getSkuDetails();
    MutableLiveData getSelectedProducts();

    MutableLiveData getLoading();
    MutableLiveData getErrorEvent();
    /**
     * Called by ErrorObserver after it handles a code, so each error appears once.
     */
    void clearError();
    MutableLiveData getSuccessEvent();
    void clearSuccess();
    MutableLiveData getPurchasedProduct();
    MutableLiveData getPendingProduct();
    void clearPending();
}
