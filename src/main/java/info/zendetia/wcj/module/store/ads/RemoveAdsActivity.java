package info.zendetia.wcj.module.store.ads;

import android.os.Bundle;

import databinding.RemoveAdsBinding;
import info.zendetia.food.data.user.UserActions;
import info.zendetia.wcj.module.store.shop.ProductPurchaseEvent;
import mvp.EventEmitter;
import app.ui.BaseScene2;

/**
 * Store screen for removing ads; its only action emits a purchase event and closes the screen.
 */
public class RemoveAdsActivity extends BaseScene2<RemoveAdsBinding, Object> implements RemoveAdsComponent {

    public UserActions userManager;

    public de.a_2<EventEmitter<ProductPurchaseEvent>> eventsProvider;

    @Override
    public final String getScreenName() {
        return "Sklep - reklamy";
    }

    @Override
    public final boolean isSubScene() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, recreation included, so the user manager is marked dirty each
        // time this screen opens.
        userManager.markDirty();
    }
}
