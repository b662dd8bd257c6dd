package info.zendetia.wcj.module.store.productviews;

import androidx.lifecycle.s_2;

import app.catalog.SettingCache;
import app.catalog.SettingListObserver;
import info.zendetia.food.data.user.UserDao;
import app.ui.BaseLayer;

public final class BuyProductViewsViewModelImpl extends BaseLayer implements BuyProductViewsViewModel {

    public final s_2<Integer> errorCode;
    public final s_2<Integer> productViewsCount;
    public final s_2<Boolean> loading;
    public final UserDao userData;

    public BuyProductViewsViewModelImpl(UserDao userData, SettingCache settingCache) {
        this.userData = userData;
        // Initial count comes from stored user data, so a count shows before any settings arrive.
        productViewsCount = new s_2<>(userData.getPosition());
        loading = new s_2<>();
        errorCode = new s_2<>();

        // Request the shop settings only when neither settings source is ready yet
        if (!(settingCache.backup.ready || settingCache.production.ready)) {
            // Only created here; when either source is already ready, the count stays at the
            // stored value.
            ShopSettingsCallback callback = new ShopSettingsCallback(this);
            settingCache.production.subscribe(new SettingListObserver(callback, settingCache));
        }
    }

    @Override
    public final void updateProductViews(int count) {
        userData.setIndex(count);
    }

    @Override
    public final s_2 getProductViewsCount() {
        return productViewsCount;
    }

    @Override
    public final s_2 getLoading() {
        return loading;
    }

    @Override
    public final void showProgress() {
        loading.j(true);
    }

    @Override
    public final void hideProgress() {
        loading.j(false);
    }

    @Override
    public final s_2 getErrorCode() {
        return errorCode;
    }

    @Override
    public final void clearError() {
        errorCode.j(null);
    }


    @Override
    public final void onAdLoadFailed() {
        // Load failure also ends loading, so the watch button is enabled again for a retry.
        loading.j(false);
        errorCode.j(1);
    }

    @Override
    public final void onAdShowFailed() {
        // Loading is left as is; RewardedAdCallback starts a new load right after this.
        errorCode.j(2);
    }
}
