/*
 * Empty view model for the remove-ads screen that relies on BaseLayer alone.
 */
package info.zendetia.wcj.module.store.ads;

import app.ui.BaseLayer;

public final class RemoveAdsViewModelImpl extends BaseLayer implements RemoveAdsViewModel {
}
