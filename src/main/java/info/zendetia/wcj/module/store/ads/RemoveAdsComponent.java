/*
 * Marker view interface for the remove-ads screen, adding nothing to MvpView.
 */
package info.zendetia.wcj.module.store.ads;

import mvp.MvpView;

public interface RemoveAdsComponent extends MvpView {
}
