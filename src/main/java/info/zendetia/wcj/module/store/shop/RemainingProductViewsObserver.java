/*
 * Shows how many product views the user has left by formatting the view model's count into the
 * remaining-views label. For example, 3 gives the label with 3. Every value is written, including
 * zero.
 */
package info.zendetia.wcj.module.store.shop;

import androidx.lifecycle.Observer;

import databinding.ShopSceneBinding;

import info.zendetia.wcj.R;

public final class RemainingProductViewsObserver implements Observer<Integer> {

    public final ShopScene scene;

    public RemainingProductViewsObserver(ShopScene scene) {
        this.scene = scene;
    }

    @Override
    public void onChanged(Integer remainingProductViewsCount) {
        ((ShopSceneBinding) scene.getPresenter()).txtRemainingProductViews.setText(((ShopSceneBinding) scene.getPresenter()).txtRemainingProductViews.getResources().getString(
                R.string.label_remaining_product_views, remainingProductViewsCount
        ));
    }
}
