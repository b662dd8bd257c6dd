/*
 * Click handler for the buy-diets button: it opens the shop for the MORE_DIETS product, then
 * finishes this screen.
 */
package info.zendetia.wcj.module.store.diets;

import android.view.View;

import app.billing.StoreClient;
import info.zendetia.wcj.module.store.shop.ShopAction;

public final class BuyDietsClickListener implements View.OnClickListener {

    public final BuyDietsScene scene;

    public BuyDietsClickListener(BuyDietsScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onClick(View v) {
        // The scene keeps the activity by its interface type, so it is cast back here to reach
        // eventsProvider.
        BuyDietsActivity activity = (BuyDietsActivity) scene.component;
        activity.eventsProvider.get().navigate(new ShopAction(StoreClient.Product.MORE_DIETS));
        activity.finish();
    }

}
