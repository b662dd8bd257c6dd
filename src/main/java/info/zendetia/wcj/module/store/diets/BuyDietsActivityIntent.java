/*
 * Navigation item built with the calling activity; its only override names BuyDietsActivity as the
 * screen to open.
 */
package info.zendetia.wcj.module.store.diets;

import app.injection.NavigationItem;

public final class BuyDietsActivityIntent extends NavigationItem {

    public BuyDietsActivityIntent(androidx.appcompat.app.AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public final Class<?> getTargetClass() {
        return BuyDietsActivity.class;
    }

}
