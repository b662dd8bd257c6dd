/*
 * Activity that hosts the shop screen. It holds the view model and the billing client that the
 * scene and the purchase click listeners read.
 */
package info.zendetia.wcj.module.store.shop;

import mvp.SceneView;
import app.billing.StoreClient;
import app.ui.BaseScene2;

import databinding.ShopSceneBinding;

public class ShopActivity extends BaseScene2<ShopSceneBinding, SceneView<ShopSceneBinding>> implements ShopView {

    public ShopViewModel viewModel;
    public StoreClient billing;

    @Override
    public String getScreenName() {
        // Fixed name this screen reports.
        return "Sklep";
    }

    @Override
    public boolean isSubScene() {
        // Reports that the shop is not a sub-scene.
        return false;
    }
}
