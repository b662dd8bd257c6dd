/*
 * Keeps the product-views screen state in three LiveData values and writes counts to the user
 * store. The count starts from userData.getPosition and is replaced when ShopSettingsCallback
 * receives a bundle size. Loading and the error code start with no value and are set by the ad
 * load and show calls.
 */
package info.zendetia.wcj.module.store.productviews;

import androidx.lifecycle.MutableLiveData;

import app.catalog.SettingCache;
import app.catalog.SettingListObserver;
import info.zendetia.food.data.user.UserDao;
import app.ui.BaseLayer;

public final class BuyProductViewsViewModelImpl extends BaseLayer implements BuyProductViewsViewModel {

    public final MutableLiveData<Integer> errorCode;
    public final MutableLiveData<Integer> productViewsCount;
    public final MutableLiveData<Boolean> loading;
    public final UserDao userData;

    public BuyProductViewsViewModelImpl(UserDao userData, SettingCache settingCache) {
        this.userData = userData;
        productViewsCount = new MutableLiveData<>(userData.getPosition());
        loading = new MutableLiveData<>();
        errorCode = new MutableLiveData<>();

        // Request the shop settings only when neither settings source is ready yet
        if (!(settingCache.getBackup().inProgress || settingCache.getProduction().inProgress)) {
            ShopSettingsCallback callback = new ShopSettingsCallback(this);
            settingCache.getProduction().execute(new SettingListObserver(callback, settingCache));
        }
    }

    @Override
    public final void updateProductViews(int count) {
        // Writes only to the user store; productViewsCount is not updated by this call.
        userData.setIndex(count);
    }

    @Override
    public final MutableLiveData getProductViewsCount() {
        return productViewsCount;
    }

    @Override
    public final MutableLiveData getLoading() {
        return loading;
    }

    @Override
    public final void showProgress() {
        loading.setValue(true);
    }

    @Override
    public final void hideProgress() {
        loading.setValue(false);
    }

    @Override
    public final MutableLiveData getErrorCode() {
        return errorCode;
    }

    @Override
    public final void clearError() {
        errorCode.setValue(null);
    }


    @Override
    public final void onAdLoadFailed() {
        loading.setValue(false);
        // Code 1 marks a load failure and code 2 a show failure; ErrorObserver maps each to a
        // toast and then resets the value to null.
        errorCode.setValue(1);
    }

    @Override
    public final void onAdShowFailed() {
        errorCode.setValue(2);
    }
}
