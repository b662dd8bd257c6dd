/*
 * Navigation action built with the calling activity; its only override names
 * BuyProductViewsActivity as the target screen.
 */
package info.zendetia.wcj.module.store.productviews;

import app.injection.NavigateAction;

public final class BuyProductViewsActivityIntent extends NavigateAction {

    public BuyProductViewsActivityIntent(androidx.appcompat.app.AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public final Class<?> getTargetClass() {
        return BuyProductViewsActivity.class;
    }

}
