package info.zendetia.wcj.module.store.shop;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.SkuDetails;

import app.billing.StoreClient;
import app.catalog.SettingCache;
import app.catalog.SettingListObserver;
import app.ui.BaseLayer;

import info.zendetia.food.data.user.User;
import info.zendetia.food.data.user.UserActions;
import info.zendetia.food.data.user.UserRepository;
import info.zendetia.wcj.api.interactor.ApiResponseException;

import interactor.PurchaseHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

/**
 * Shop state: prices, promos, product views, loading and the dialogs of store events. Store events
 * are handled by PurchaseHandler; the shop settings by ShopSettingsCallback.
 */
public final class ShopViewModelImpl extends BaseLayer implements ShopViewModel {

    public final ShopAction args;
    public final StoreClient billing;
    public final UserRepository userRepository;
    public final UserActions adsRepository;

    /** Size of the product-views bundle (setting shop_product_views_bundle). */
    public final MutableLiveData<Integer> productViewsCount;
    /** Product views left, free and paid. */
    public final MutableLiveData<Integer> productViews;
    public final MutableLiveData<Map<StoreClient.Product, SkuDetails>> products;
    /** Offers on promo (settings shop_*_promo = 1), shown with their struck-through base price. */
    public final MutableLiveData<List<StoreClient.Product>> promoProducts;
    public final MutableLiveData<Boolean> loading;
    /** Code of the error dialog (1 to 7), null when none. */
    public final MutableLiveData<Integer> errorMessage;
    /** Code of the success dialog (1 to 7), null when none. */
    public final MutableLiveData<Integer> successMessage;
    public final MutableLiveData<StoreClient.Product> purchasedProduct;
    public final MutableLiveData<StoreClient.Product> pendingProduct;
    public final MutableLiveData<ApiResponseException> apiError;

    public ShopViewModelImpl(ShopAction args, StoreClient billing, UserRepository userRepository,
            UserActions adsRepository, SettingCache settingCache) {
        this.args = args;
        this.billing = billing;
        this.userRepository = userRepository;
        this.adsRepository = adsRepository;
        productViewsCount = new MutableLiveData<>(userRepository.getShopProductViewsBundle());
        productViews = new MutableLiveData<>(countRemainingProductViews());
        products = new MutableLiveData<>(billing.getSkuDetails());
        promoProducts = new MutableLiveData<>();
        loading = new MutableLiveData<>(false);
        errorMessage = new MutableLiveData<>();
        successMessage = new MutableLiveData<>();
        purchasedProduct = new MutableLiveData<>();
        pendingProduct = new MutableLiveData<>();
        apiError = new MutableLiveData<>();

        disposables.add(billing.getLoadingState().observeOn(AndroidSchedulers.mainThread())
                .subscribe(loading::setValue));
        // Subscribed before the store is asked, so no answer is missed.
        disposables.add(billing.getEvents().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PurchaseHandler(1, this)::accept));
        billing.fetchSkuDetails();
        // Owned items come back as ALREADY_BOUGHT_X, which marks their offers bought.
        billing.restorePurchases();

        // The shop settings are requested unless a request is already running.
        if (!(settingCache.getBackup().inProgress || settingCache.getProduction().inProgress)) {
            settingCache.getProduction().execute(new SettingListObserver(new ShopSettingsCallback(this), settingCache));
        }
    }

    /**
     * Free plus paid product views left.
     */
    public int countRemainingProductViews() {
        User user = userRepository.user;
        return user.getRemainingFreeProductViews() + user.getRemainingPaidProductViews();
    }

    @Override
    public MutableLiveData getProductViewsCount() {
        return productViewsCount;
    }

    @Override
    public MutableLiveData getRemainingProductViews() {
        return productViews;
    }

    @Override
    public MutableLiveData getSkuDetails() {
        return products;
    }

    @Override
    public MutableLiveData getSelectedProducts() {
        return promoProducts;
    }

    @Override
    public MutableLiveData getLoading() {
        return loading;
    }

    @Override
    public MutableLiveData getErrorEvent() {
        return errorMessage;
    }

    @Override
    public void clearError() {
        super.clearError();
        errorMessage.setValue(null);
    }

    @Override
    public MutableLiveData getSuccessEvent() {
        return successMessage;
    }

    @Override
    public void clearSuccess() {
        successMessage.setValue(null);
    }

    @Override
    public MutableLiveData getPurchasedProduct() {
        return purchasedProduct;
    }

    @Override
    public MutableLiveData getPendingProduct() {
        return pendingProduct;
    }

    @Override
    public void clearPending() {
        pendingProduct.setValue(null);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // A store call still running shows no overlay once the shop is gone.
        billing.clearLoading();
    }
}
