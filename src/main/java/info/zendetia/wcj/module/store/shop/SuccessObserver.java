/*
 * Shows an alert for each success code the view model publishes, with codes 1 to 7 each picking
 * one bought or restored message. The code is cleared afterward so it is shown once.
 */
package info.zendetia.wcj.module.store.shop;

import androidx.lifecycle.Observer;

import databinding.ShopSceneBinding;

import info.zendetia.wcj.R;

public final class SuccessObserver implements Observer<Integer> {

    public final ShopScene scene;

    public SuccessObserver(ShopScene scene) {
        this.scene = scene;
    }

    @Override
    public void onChanged(Integer success) {
        if (success != null) {
            switch (success) {
                case 1:
                    scene.showMessage(R.string.success_shop_bought_premium);
                    break;
                case 2:
                    // This is the only case that re-enables its button, so the product-views
                    // button can be used again after a purchase, for instance after
                    // PendingProductObserver disabled it.
                    scene.showMessage(R.string.success_shop_bought_product_views);
                    ((ShopSceneBinding) scene.getPresenter()).btnProductViews.setEnabled(true);
                    break;
                case 3:
                    scene.showMessage(R.string.success_shop_bought_more_diets);
                    break;
                case 4:
                    scene.showMessage(R.string.success_shop_bought_no_ads);
                    break;
                case 5:
                    scene.showMessage(R.string.success_shop_restored_premium);
                    break;
                case 6:
                    scene.showMessage(R.string.success_shop_restored_more_diets);
                    break;
                case 7:
                    scene.showMessage(R.string.success_shop_restored_no_ads);
                    break;
            }
            // Any non-null code is cleared, including unknown codes that show nothing.
            scene.viewModel.clearSuccess();
        }
    }
}
