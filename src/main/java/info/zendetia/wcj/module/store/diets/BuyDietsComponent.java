/*
 * Marker view interface for the buy-diets screen, adding nothing to MvpView.
 */
package info.zendetia.wcj.module.store.diets;

import mvp.MvpView;

public interface BuyDietsComponent extends MvpView {
}
