/*
 * Click handler for the remove-ads button: it opens the shop for the NO_ADS product and then
 * finishes this screen.
 */
package info.zendetia.wcj.module.store.ads;

import android.view.View;

import app.billing.StoreClient;
import info.zendetia.wcj.module.store.shop.ShopAction;

public final class RemoveAdsClickListener implements View.OnClickListener {

    public final RemoveAdsScene scene;

    public RemoveAdsClickListener(RemoveAdsScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onClick(View v) {
        // The scene stores the activity under its interface type, so it is cast back here to reach
        // eventsProvider.
        RemoveAdsActivity activity = (RemoveAdsActivity) scene.component;
        activity.eventsProvider.get().navigate(new ShopAction(StoreClient.Product.NO_ADS));
        activity.finish();
    }

}
