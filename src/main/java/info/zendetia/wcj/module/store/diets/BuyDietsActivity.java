package info.zendetia.wcj.module.store.diets;

import databinding.BuyDietsBinding;
import info.zendetia.wcj.module.store.shop.ProductPurchaseEvent;
import mvp.EventEmitter;
import app.ui.BaseScene2;

/**
 * Store screen for buying more diets; its text depends on the type argument.
 */
public class BuyDietsActivity extends BaseScene2<BuyDietsBinding, Object> implements BuyDietsComponent {

    public de.a_2<EventEmitter<ProductPurchaseEvent>> eventsProvider;

    @Override
    public final String getScreenName() {
        return "Sklep - diety";
    }
}
