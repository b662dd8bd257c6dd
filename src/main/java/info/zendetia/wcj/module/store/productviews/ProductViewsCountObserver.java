/*
 * Writes the product-views description: a positive count picks the numbered text, and anything
 * else picks the generic one.
 */
package info.zendetia.wcj.module.store.productviews;

import androidx.lifecycle.Observer;

import databinding.BuyProductViewsBinding;

import info.zendetia.wcj.R;

public final class ProductViewsCountObserver implements Observer {

    public final BuyProductViewsScene scene;

    public ProductViewsCountObserver(BuyProductViewsScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onChanged(Object o) {
        Integer count = (Integer) o;
        // Example: a count of 5 is formatted into label_buy_number_product_views_description,
        // while 0 or a negative value falls back to label_buy_product_views_description.
        if (count > 0) {
            ((BuyProductViewsBinding) scene.getPresenter()).txtText.setText(
                    ((BuyProductViewsBinding) scene.getPresenter()).txtText.getResources().getString(
                            R.string.label_buy_number_product_views_description,
                            count
                    )
            );
        } else
            ((BuyProductViewsBinding) scene.getPresenter()).txtText.setText(R.string.label_buy_product_views_description);
    }

}
