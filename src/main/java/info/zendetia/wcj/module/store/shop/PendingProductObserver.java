/*
 * Reacts to a purchase the store reports as pending. It shows a message for that product and
 * disables the product's button, so it cannot be bought again while the purchase is pending.
 */
package info.zendetia.wcj.module.store.shop;

import androidx.lifecycle.Observer;

import app.billing.StoreClient;

import databinding.ShopSceneBinding;

import info.zendetia.wcj.R;

public final class PendingProductObserver implements Observer<StoreClient.Product> {

    public final ShopScene scene;

    public PendingProductObserver(ShopScene scene) {
        this.scene = scene;
    }

    @Override
    public void onChanged(StoreClient.Product product) {
        if (product != null) {
            // A disabled button is rendered with the bought label by ShopScene.renderButton
            // whenever it is re-rendered, because the enabled check comes before the selected and
            // price checks.
            if (product == StoreClient.Product.NO_ADS) {
                scene.showMessage(R.string.error_store_no_ads_pending);
                ((ShopSceneBinding) scene.getPresenter()).btnAds.setEnabled(false);
            } else if (product == StoreClient.Product.MORE_DIETS) {
                scene.showMessage(R.string.error_store_more_diets_pending);
                ((ShopSceneBinding) scene.getPresenter()).btnDiets.setEnabled(false);
            } else if (product == StoreClient.Product.PRODUCT_VIEWS) {
                scene.showMessage(R.string.error_store_more_product_views_pending);
                ((ShopSceneBinding) scene.getPresenter()).btnProductViews.setEnabled(false);
            } else if (product == StoreClient.Product.PREMIUM) {
                scene.showMessage(R.string.error_store_premium_pending);
                ((ShopSceneBinding) scene.getPresenter()).btnPremium.setEnabled(false);
            }
            // Consumed for every non-null product, including products with no branch above. The
            // pending slot is reset, so the message does not appear again on a later delivery.
            scene.viewModel.clearPending();
        }
    }
}
