/*
 * Routes billing events and a scanner signal by the type code given at construction. Through
 * accept, type 0 sets a NoRequestUseCase's inProgress flag and any other type maps a PurchaseEvent
 * onto a ShopViewModel: one event reloads the product list from billing, the rest hand codes or
 * product types to its message and product holders and update the user and ads repositories.
 * onChanged ignores type and treats the target as a ScannerFragment.
 */
package interactor;

import androidx.lifecycle.Observer;
import androidx.lifecycle.s_2;

import billing.purchase.ProductType;
import billing.purchase.PurchaseEvent;

import functions.Consumer;

import info.zendetia.food.data.user.AdsRepository;
import info.zendetia.food.data.user.UserRepository;
import info.zendetia.wcj.module.scanner.scanner.ScannerFragment;
import info.zendetia.wcj.module.store.shop.ShopViewModel;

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
                ShopViewModel viewModel = (ShopViewModel) target;
                PurchaseEvent event = (PurchaseEvent) t;
                // Events are told apart by their position in PurchaseEvent.
                int ordinal = event.ordinal();
                // Ordinal 20 alone skips the mapping and passes billing.getProducts() to products.
                if (ordinal != 20) {
                    ProductType noAds = ProductType.NO_ADS;
                    ProductType moreDiets = ProductType.MORE_DIETS;
                    ProductType premium = ProductType.PREMIUM;
                    s_2<ProductType> pendingProduct = viewModel.pendingProduct;
                    s_2<ProductType> purchasedProduct = viewModel.purchasedProduct;
                    s_2<Integer> successMessage = viewModel.successMessage;
                    s_2<Integer> errorMessage = viewModel.errorMessage;
                    UserRepository userRepository = viewModel.userRepository;
                    switch (ordinal) {
                        // Ordinals 0 to 6 give errorMessage a code, and the codes are not the
                        // ordinals: 2 gives 6 and 6 gives 7.
                        case 0:
                            errorMessage.j(1);
                            break;
                        case 1:
                            errorMessage.j(2);
                            break;
                        case 2:
                            errorMessage.j(6);
                            break;
                        case 3:
                            errorMessage.j(3);
                            break;
                        case 4:
                            errorMessage.j(4);
                            break;
                        case 5:
                            errorMessage.j(5);
                            break;
                        case 6:
                            errorMessage.j(7);
                            break;
                        // Ordinals 7 to 10 pass a product type to pendingProduct.
                        case 7:
                            pendingProduct.j(premium);
                            break;
                        case 8:
                            pendingProduct.j(ProductType.PRODUCT_VIEWS);
                            break;
                        case 9:
                            pendingProduct.j(moreDiets);
                            break;
                        case 10:
                            pendingProduct.j(noAds);
                            break;
                        // The premium flag is written, and success code 5 sent, only when the user
                        // is not premium yet, so a repeated event yields one message.
                        case 11:
                            purchasedProduct.j(premium);
                            if (!userRepository.isPremium()) {
                                userRepository.setPremium(true);
                                successMessage.j(5);
                            }
                            break;
                        case 12:
                            purchasedProduct.j(moreDiets);
                            userRepository.unlockMoreDiets();
                            break;
                        case 13: {
                            purchasedProduct.j(noAds);
                            // Ads are disabled only if still enabled, and code 7 is skipped for
                            // premium users, so a premium user gets no message from this branch.
                            AdsRepository adsRepository = viewModel.adsRepository;
                            if (adsRepository.isAdsEnabled()) {
                                adsRepository.disableAds();
                                if (!userRepository.isPremium()) {
                                    successMessage.j(7);
                                }
                            }
                            break;
                        }
                        // Ordinals 14 to 17 send success codes 1 to 4 without the checks made for
                        // 11 to 13; only 15 also changes the user repository.
                        case 14:
                            purchasedProduct.j(premium);
                            successMessage.j(1);
                            break;
                        case 15: {
                            successMessage.j(2);
                            s_2<Integer> productViews = viewModel.productViews;
                            userRepository.unlockProductViews();
                            // After unlocking, productViews gets the fixed value 100.
                            productViews.j(100);
                            break;
                        }
                        case 16:
                            purchasedProduct.j(moreDiets);
                            successMessage.j(3);
                            break;
                        case 17:
                            purchasedProduct.j(noAds);
                            successMessage.j(4);
                            break;
                        // Ordinals 18, 19 and any above 20 change nothing.
                        default:
                            break;
                    }
                } else {
                    viewModel.products.j(viewModel.billing.getProducts());
                }
                break;
            }
        }
    }

    @Override
    public final void onChanged(Object t) {
        ScannerFragment fragment = (ScannerFragment) target;
        // Only true exits through the router and then calls restart on the fragment's view model;
        // false does nothing.
        if ((Boolean) t) {
            fragment.router.get().exit();
            fragment.viewModel.restart();
        }
    }
}
