/*
 * Marker view interface for the product-views screen, adding nothing to MvpView.
 */
package info.zendetia.wcj.module.store.productviews;

import mvp.MvpView;

public interface BuyProductViewsComponent extends MvpView {
}
