/*
 * Static factory for BuyDietsScene that passes the activity as both the base activity and the
 * component.
 */
package info.zendetia.wcj.module.store.diets;

/**
 * Factory for {@link BuyDietsScene}
 */
public final class BuyDietsSceneFactory {

    public static BuyDietsScene newInstance(BuyDietsActivity activity, BuyDietsActivity component, BuyDietsViewModel viewModel) {
        return new BuyDietsScene(activity, component, viewModel);
    }

}
