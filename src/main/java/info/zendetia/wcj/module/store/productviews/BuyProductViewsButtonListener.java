/*
 * Click handler for the buy button: it navigates to the shop with the PRODUCT_VIEWS product and
 * then finishes this screen.
 */
package info.zendetia.wcj.module.store.productviews;

import android.view.View;

import app.billing.StoreClient;
import info.zendetia.wcj.module.store.shop.ShopAction;

public final class BuyProductViewsButtonListener implements View.OnClickListener {

    public final BuyProductViewsScene scene;

    public BuyProductViewsButtonListener(BuyProductViewsScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onClick(View v) {
        // Cast back from the interface type to reach eventsProvider and finish.
        BuyProductViewsActivity activity = (BuyProductViewsActivity) scene.component;
        activity.eventsProvider.get().navigate(new ShopAction(StoreClient.Product.PRODUCT_VIEWS));
        activity.finish();
    }

}
