package interactor;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.billing.StoreClient.BuyResult;
import app.billing.StoreClient.Product;

import io.reactivex.functions.Consumer;

import info.zendetia.food.data.user.UserActions;
import info.zendetia.food.data.user.UserRepository;
import info.zendetia.wcj.module.scanner.scanner.ScannerFragment;
import info.zendetia.wcj.module.store.shop.ShopViewModelImpl;

/**
 * Type 0 marks a NoRequestUseCase as in progress; other types handle shop purchase events.
 * onChanged ignores type.
 */
public final class PurchaseHandler implements Consumer, Observer {

    public final int type;

    public final Object target;

    public PurchaseHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        switch (type) {
            case 0: {
                ((NoRequestUseCase) target).inProgress = true;
                break;
            }
            default: {
                ShopViewModelImpl viewModel = (ShopViewModelImpl) target;
                BuyResult event = (BuyResult) t;
                // Events are told apart by their position in PurchaseEvent.
                int ordinal = event.ordinal();
                // Ordinal 20 reloads the product list; every other ordinal goes through the switch
                // below.
                if (ordinal != 20) {
                    Product noAds = Product.NO_ADS;
                    Product moreDiets = Product.MORE_DIETS;
                    Product premium = Product.PREMIUM;
                    MutableLiveData<Product> pendingProduct = viewModel.pendingProduct;
                    MutableLiveData<Product> purchasedProduct = viewModel.purchasedProduct;
                    MutableLiveData<Integer> successMessage = viewModel.successMessage;
                    MutableLiveData<Integer> errorMessage = viewModel.errorMessage;
                    UserRepository userRepository = viewModel.userRepository;
                    // Ordinals 0 to 6 post error codes, 7 to 10 a pending product, 11 to 17 a
                    // purchase; others, such as 18, do nothing.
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
                            pendingProduct.setValue(Product.PRODUCT_VIEWS);
                            break;
                        case 9:
                            pendingProduct.setValue(moreDiets);
                            break;
                        case 10:
                            pendingProduct.setValue(noAds);
                            break;
                        case 11:
                            purchasedProduct.setValue(premium);
                            // The success message is posted only on the first premium unlock, so a
                            // repeated event stays silent.
                            if (!userRepository.isPremium()) {
                                userRepository.setPremium(true);
                                successMessage.setValue(5);
                            }
                            break;
                        case 12:
                            purchasedProduct.setValue(moreDiets);
                            userRepository.unlockMoreDiets();
                            break;
                        case 13: {
                            purchasedProduct.setValue(noAds);
                            UserActions adsRepository = viewModel.adsRepository;
                            // Acts only while ads are enabled; premium users get no message.
                            if (adsRepository.isAdsEnabled()) {
                                adsRepository.disableAds();
                                if (!userRepository.isPremium()) {
                                    successMessage.setValue(7);
                                }
                            }
                            break;
                        }
                        case 14:
                            // Unlike ordinal 11, this posts success 1 without touching the
                            // repository.
                            purchasedProduct.setValue(premium);
                            successMessage.setValue(1);
                            break;
                        case 15: {
                            successMessage.setValue(2);
                            MutableLiveData<Integer> productViews = viewModel.productViews;
                            // The bundle was added once already, by BillingCallback when the purchase was consumed (D14).
                            // Posted only after unlocking product views, so observers see the
                            // unlocked state.
                            productViews.setValue(viewModel.countRemainingProductViews());
                            break;
                        }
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
                    viewModel.products.setValue(viewModel.billing.getSkuDetails());
                }
                break;
            }
        }
    }

    @Override
    public final void onChanged(Object t) {
        ScannerFragment fragment = (ScannerFragment) target;
        // A null value fails on unboxing; only true exits and restarts the scanner.
        if ((Boolean) t) {
            fragment.router.get().exit();
            fragment.viewModel.restart();
        }
    }
}
