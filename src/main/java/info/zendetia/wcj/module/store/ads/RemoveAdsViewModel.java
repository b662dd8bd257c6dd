/*
 * View model contract for the remove-ads screen; it adds nothing to MvpViewModel.
 */
package info.zendetia.wcj.module.store.ads;

import mvp.MvpViewModel;

public interface RemoveAdsViewModel extends MvpViewModel {
}
