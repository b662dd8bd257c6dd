package info.zendetia.wcj.module.store.productviews;

import androidx.lifecycle.s_2;

import mvp.MvpViewModel;

/**
 * Error codes: 1 means load failure, 2 means show failure, null means none.
 */
public interface BuyProductViewsViewModel extends MvpViewModel {

    void onAdLoadFailed();

    void showProgress();

    s_2 getLoading();

    void onAdShowFailed();

    void hideProgress();

    void updateProductViews(int index);

    void clearError();

    s_2 getErrorCode();

    s_2 getProductViewsCount();

}
