/*
 * Updates the shop once a product is owned. The owned product's button is disabled and
 * re-rendered, so it shows the bought label.
 */
package info.zendetia.wcj.module.store.shop;

import android.view.View;

import androidx.lifecycle.Observer;

import app.billing.StoreClient;

import databinding.ShopSceneBinding;

public final class PurchasedProductObserver implements Observer<StoreClient.Product> {

    public final ShopScene scene;

    public PurchasedProductObserver(ShopScene scene) {
        this.scene = scene;
    }

    @Override
    public void onChanged(StoreClient.Product product) {
        // Premium replaces the individual offers. Its own section is shown, and the scans, diets
        // and ads sections are hidden. A product-views purchase or a null value matches no branch
        // and changes nothing.
        if (product == StoreClient.Product.PREMIUM) {
            ((ShopSceneBinding) scene.getPresenter()).layoutPremium.setVisibility(View.VISIBLE);
            ((ShopSceneBinding) scene.getPresenter()).layoutScans.setVisibility(View.GONE);
            ((ShopSceneBinding) scene.getPresenter()).layoutDiets.setVisibility(View.GONE);
            ((ShopSceneBinding) scene.getPresenter()).btnPremium.setEnabled(false);
            ((ShopSceneBinding) scene.getPresenter()).layoutAds.setVisibility(View.GONE);
            // renderButton checks the tag before the enabled state. So while no prices have
            // arrived, the button still reads buy, until SkuDetailsObserver sets a tag and renders
            // it again.
            scene.renderButton(((ShopSceneBinding) scene.getPresenter()).btnPremium);
        } else if (product == StoreClient.Product.NO_ADS) {
            ((ShopSceneBinding) scene.getPresenter()).btnAds.setEnabled(false);
            scene.renderButton(((ShopSceneBinding) scene.getPresenter()).btnAds);
        } else if (product == StoreClient.Product.MORE_DIETS) {
            ((ShopSceneBinding) scene.getPresenter()).btnDiets.setEnabled(false);
            scene.renderButton(((ShopSceneBinding) scene.getPresenter()).btnDiets);
        }
    }
}
