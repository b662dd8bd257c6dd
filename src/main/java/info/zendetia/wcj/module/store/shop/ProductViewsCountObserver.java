/*
 * Writes the product-views bundle size into the shop's info text. ShopScene feeds it only changed
 * values.
 */
package info.zendetia.wcj.module.store.shop;

import androidx.lifecycle.Observer;

import databinding.ShopSceneBinding;

import info.zendetia.wcj.R;

public final class ProductViewsCountObserver implements Observer<Integer> {

    public final ShopScene scene;

    public ProductViewsCountObserver(ShopScene scene) {
        this.scene = scene;
    }

    @Override
    public void onChanged(Integer productViewsCount) {
        // A positive count is formatted into the label, so 25 gives the sized text with 25. Zero
        // or a negative count falls back to the general text without a number.
        if (productViewsCount > 0) {
            ((ShopSceneBinding) scene.getPresenter()).txtProductViewsInfo.setText(((ShopSceneBinding) scene.getPresenter()).txtProductViewsInfo.getResources().getString(
                    R.string.label_shop_product_views_info, productViewsCount
            ));
        } else {
            ((ShopSceneBinding) scene.getPresenter()).txtProductViewsInfo.setText(R.string.label_shop_product_views_info_generalized);
        }
    }
}
