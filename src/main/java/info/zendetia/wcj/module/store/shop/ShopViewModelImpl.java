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

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

/**
 * Shop state: prices, promos, product views, loading and the dialogs of store events. Store events
 * are handled by onStoreEvent (PurchaseHandler's shop branch); the shop settings by ShopSettingsCallback.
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
        productViewsCount = new MutableLiveData<>(userRepository.getPosition());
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
                .subscribe(this::onStoreEvent));
        billing.fetchSkuDetails();
        // Owned items come back as ALREADY_BOUGHT_X, which marks their offers bought.
        billing.restorePurchases();

        // The shop settings are requested unless a request is already running.
        if (!(settingCache.getBackup().inProgress || settingCache.getProduction().inProgress)) {
            settingCache.getProduction().execute(new SettingListObserver(new ShopSettingsCallback(this), settingCache));
        }
    }

    /**
     * A store event, told apart by its position in BuyResult (PurchaseHandler's shop branch): 0 to 6 post
     * error codes, 7 to 10 a pending product, 11 to 17 an owned or bought product, 20 reloads the prices;
     * others, such as 18, do nothing.
     */
    public void onStoreEvent(StoreClient.BuyResult event) {
        int ordinal = event.ordinal();
        if (ordinal != 20) {
            StoreClient.Product noAds = StoreClient.Product.NO_ADS;
            StoreClient.Product moreDiets = StoreClient.Product.MORE_DIETS;
            StoreClient.Product premium = StoreClient.Product.PREMIUM;
            switch (ordinal) {
                case 0:
                    errorMessage.setValue(1);
                    break;
                case 1:
                    errorMessage.setValue(2);
                    break;
                case 2:
                    // Ordinal 2 posts 6, so the error codes do not follow ordinal order.
                    errorMessage.setValue(6);
                    break;
                case 3:
                    errorMessage.setValue(3);
                    break;
                case 4:
                    errorMessage.setValue(4);
                    break;
                case 5:
                    errorMessage.setValue(5);
                    break;
                case 6:
                    errorMessage.setValue(7);
                    break;
                case 7:
                    pendingProduct.setValue(premium);
                    break;
                case 8:
                    pendingProduct.setValue(StoreClient.Product.PRODUCT_VIEWS);
                    break;
                case 9:
                    pendingProduct.setValue(moreDiets);
                    break;
                case 10:
                    pendingProduct.setValue(noAds);
                    break;
                case 11:
                    purchasedProduct.setValue(premium);
                    // The success message is posted only on the first premium unlock, so a repeated
                    // event stays silent.
                    if (!userRepository.hasData()) {
                        userRepository.setFlag(true);
                        successMessage.setValue(5);
                    }
                    break;
                case 12:
                    purchasedProduct.setValue(moreDiets);
                    userRepository.clearCache();
                    break;
                case 13:
                    purchasedProduct.setValue(noAds);
                    // Acts only while ads are enabled; premium users get no message.
                    if (adsRepository.isReady()) {
                        adsRepository.open();
                        if (!userRepository.hasData()) {
                            successMessage.setValue(7);
                        }
                    }
                    break;
                case 14:
                    // The store has already made the user premium (PurchaseCallback).
                    purchasedProduct.setValue(premium);
                    successMessage.setValue(1);
                    break;
                case 15:
                    successMessage.setValue(2);
                    // The store has already added the bundle when it consumed the purchase
                    // (addProductViewsBundle), so the views are granted once; the real count is shown.
                    productViews.setValue(countRemainingProductViews());
                    break;
                case 16:
                    purchasedProduct.setValue(moreDiets);
                    successMessage.setValue(3);
                    break;
                case 17:
                    purchasedProduct.setValue(noAds);
                    successMessage.setValue(4);
                    break;
                default:
                    break;
            }
        } else {
            products.setValue(billing.getSkuDetails());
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
