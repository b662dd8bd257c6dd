/*
 * Starts the billing purchase flow for the product-views bundle when its shop button is tapped.
 */
package info.zendetia.wcj.module.store.shop;

import android.view.View;

import app.billing.StoreClient;

public final class ProductViewsClickListener implements View.OnClickListener {

    public final ShopScene scene;

    public ProductViewsClickListener(ShopScene scene) {
        this.scene = scene;
    }

    @Override
    public void onClick(View v) {
        // The cast holds because ShopScene always receives a ShopActivity as its view.
        ShopActivity activity = (ShopActivity) scene.view;
        activity.billing.purchase(
                activity,
                StoreClient.Product.PRODUCT_VIEWS
        );
    }
}
