/*
 * Contract for the product-views view model: LiveData for the count, the loading state and the
 * error code, plus the calls that the activity and ad callbacks use to change them.
 */
package info.zendetia.wcj.module.store.productviews;

import androidx.lifecycle.MutableLiveData;

import mvp.MvpViewModel;

public interface BuyProductViewsViewModel extends MvpViewModel {

    void onAdLoadFailed();

    void showProgress();

    MutableLiveData getLoading();

    void onAdShowFailed();

    void hideProgress();

    void updateProductViews(int index);

    void clearError();

    MutableLiveData getErrorCode();

    MutableLiveData getProductViewsCount();

}
