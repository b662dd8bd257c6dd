/*
 * Builds a ShopScene from the activity, passed again as the view, and the view model.
 */
package info.zendetia.wcj.module.store.shop;

import app.inject.TypedProvider;

public final class ShopSceneFactory {

	public static ShopScene create(
			ShopActivity activity,
			ShopActivity view,
			ShopViewModel viewModel
	) {
		return new ShopScene(activity, view, viewModel);
	}

}
