/*
 * Screen offering more diets under the name "Sklep - diety"; it holds the navigator provider that
 * BuyDietsClickListener uses to open the shop.
 */
package info.zendetia.wcj.module.store.diets;

import mvp.SceneView;
import databinding.BuyDietsBinding;
import javax.inject.Provider;
import mvp.Navigator;
import app.ui.BaseScene2;

public class BuyDietsActivity extends BaseScene2<BuyDietsBinding, SceneView<BuyDietsBinding>> implements BuyDietsComponent {

    public Provider<Navigator> eventsProvider;

    @Override
    public final String getScreenName() {
        return "Sklep - diety";
    }
}
