/*
 * Static factory for BuyProductViewsScene; the activity is passed both as the scene's base
 * activity and as its component.
 */
package info.zendetia.wcj.module.store.productviews;

/**
 * Factory for {@link BuyProductViewsScene}
 */
public final class BuyProductViewsSceneFactory {

    public static BuyProductViewsScene newInstance(BuyProductViewsActivity activity, BuyProductViewsActivity component, BuyProductViewsViewModel viewModel) {
        return new BuyProductViewsScene(activity, component, viewModel);
    }

}
