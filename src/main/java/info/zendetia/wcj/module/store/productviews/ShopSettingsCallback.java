/*
 * Handles the settings response for the product-views screen. It looks for the
 * shop_product_views_bundle key and stores that key's integer value both in the user store and in
 * the count LiveData. Errors are ignored, so the count keeps its earlier value.
 */
package info.zendetia.wcj.module.store.productviews;

import interactor.ErrorObserver;
import info.zendetia.wcj.api.interactor.ApiResponseException;
import info.zendetia.wcj.api.model.SettingModel;

import java.util.List;

public final class ShopSettingsCallback extends ErrorObserver {

    public final BuyProductViewsViewModelImpl viewModel;

    public ShopSettingsCallback(BuyProductViewsViewModelImpl viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object o) {
        List<SettingModel> models = (List<SettingModel>) o;
        for (SettingModel model : models) {
            if ("shop_product_views_bundle".contentEquals(model.getKey())) {
                try {
                    int bundleSize = Integer.parseInt(model.getValue());
                    // Example: a value of "10" calls setActiveId(10) and sets the count to 10,
                    // which rewrites the description with that number.
                    viewModel.userData.setActiveId(bundleSize);
                    viewModel.productViewsCount.setValue(bundleSize);
                } catch (NumberFormatException ignore) {
                    // A malformed bundle size leaves the current count unchanged
                }
                // The first matching key ends the scan, even when its value failed to parse.
                return;
            }
        }
    }

    @Override
    public final void handleError(ApiResponseException error) {

    }


}
