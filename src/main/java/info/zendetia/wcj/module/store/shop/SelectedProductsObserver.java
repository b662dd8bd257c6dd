/*
 * Marks each of the four product buttons as selected when its product is in the list from the view
 * model, then re-renders all four buttons.
 */
package info.zendetia.wcj.module.store.shop;

import androidx.lifecycle.Observer;

import app.billing.StoreClient;

import databinding.ShopSceneBinding;

import java.util.List;

public final class SelectedProductsObserver implements Observer<List<StoreClient.Product>> {

    public final ShopScene scene;

    public SelectedProductsObserver(ShopScene scene) {
        this.scene = scene;
    }

    @Override
    public void onChanged(List<StoreClient.Product> selectedProducts) {
        ((ShopSceneBinding) scene.getPresenter()).btnPremium.setSelected(
                selectedProducts.contains(StoreClient.Product.PREMIUM)
        );
        ((ShopSceneBinding) scene.getPresenter()).btnProductViews.setSelected(
                selectedProducts.contains(StoreClient.Product.PRODUCT_VIEWS)
        );
        ((ShopSceneBinding) scene.getPresenter()).btnDiets.setSelected(
                selectedProducts.contains(StoreClient.Product.MORE_DIETS)
        );
        ((ShopSceneBinding) scene.getPresenter()).btnAds.setSelected(
                selectedProducts.contains(StoreClient.Product.NO_ADS)
        );
        // Rendering comes after all the selected flags are set. renderButton shows a struck-out
        // original price next to the current price only for a selected, enabled button with a base
        // price. A product dropped from the list goes back to its plain price.
        scene.renderButton(((ShopSceneBinding) scene.getPresenter()).btnPremium);
        scene.renderButton(((ShopSceneBinding) scene.getPresenter()).btnProductViews);
        scene.renderButton(((ShopSceneBinding) scene.getPresenter()).btnDiets);
        scene.renderButton(((ShopSceneBinding) scene.getPresenter()).btnAds);
    }
}
