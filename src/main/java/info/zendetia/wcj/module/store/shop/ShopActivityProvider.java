/*
 * Navigation entry that opens the shop. Its target class is ShopActivity, and the activity passed
 * in goes to NavigationItem.
 */
package info.zendetia.wcj.module.store.shop;

import app.injection.NavigationItem;

public final class ShopActivityProvider extends NavigationItem {

    public ShopActivityProvider(androidx.appcompat.app.AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public final Class<?> getTargetClass() {
        return ShopActivity.class;
    }
}
