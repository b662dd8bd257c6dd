/*
 * Handles the result of the shop's settings request by reading promo flags and the product-views
 * bundle size into the view model. A promo key with the value "1" adds its product to the promo
 * list, which is published once after the loop, even when empty. A failed request is stored as the
 * view model's API error instead.
 */
package info.zendetia.wcj.module.store.shop;

import info.zendetia.wcj.api.interactor.ApiResponseException;
import info.zendetia.wcj.api.model.SettingModel;

import app.billing.StoreClient;

import interactor.ErrorObserver;

import java.util.ArrayList;
import java.util.List;

public final class ShopSettingsCallback extends ErrorObserver {

    public final ShopViewModelImpl viewModel;

    public ShopSettingsCallback(ShopViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object result) {
        List<SettingModel> settings = (List<SettingModel>) result;
        List<StoreClient.Product> promoProducts = new ArrayList<>();

        // Example: shop_diet_promo=1, shop_ad_promo=0 and shop_product_views_bundle=25 give the
        // promo list [MORE_DIETS] and a bundle of 25. Keys match exactly, and a repeated promo key
        // adds its product again.
        for (SettingModel setting : settings) {
            if ("shop_subscription_promo".contentEquals(setting.getKey()) &&
                    setting.getValue().contentEquals("1")
            ) {
                promoProducts.add(StoreClient.Product.PREMIUM);
                continue;
            }
            if ("shop_scanner_promo".contentEquals(setting.getKey()) &&
                    setting.getValue().contentEquals("1")
            ) {
                promoProducts.add(StoreClient.Product.PRODUCT_VIEWS);
                continue;
            }
            if ("shop_diet_promo".contentEquals(setting.getKey()) &&
                    setting.getValue().contentEquals("1")
            ) {
                promoProducts.add(StoreClient.Product.MORE_DIETS);
                continue;
            }
            if ("shop_ad_promo".contentEquals(setting.getKey()) &&
                    setting.getValue().contentEquals("1")
            ) {
                promoProducts.add(StoreClient.Product.NO_ADS);
                continue;
            }
            // A value that does not parse as an integer is skipped, leaving the active id and
            // productViewsCount as they were.
            if ("shop_product_views_bundle".contentEquals(setting.getKey())) {
                try {
                    int bundle = Integer.parseInt(setting.getValue());

                    // The parsed bundle goes both to the repository's active id and to
                    // productViewsCount.
                    viewModel.userRepository.setActiveId(bundle);
                    viewModel.productViewsCount.setValue(bundle);
                } catch (NumberFormatException ex) {
                    // ignore
                }
            }
        }

        // LiveData.setValue must be called on the main thread, so this callback has to run there.
        viewModel.promoProducts.setValue(promoProducts);
    }

    @Override
    public void handleError(ApiResponseException throwable) {
        viewModel.apiError.setValue(throwable);
    }
}
