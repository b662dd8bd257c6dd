/*
 * Marker view type for the diet choice screen, adding nothing to MvpView.
 */
package info.zendetia.wcj.module.scanner.diets;

import mvp.MvpView;

public interface ChooseDietPresenter extends MvpView {
}
