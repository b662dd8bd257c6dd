/*
 * Marker type for the diet screen's view, adding nothing to MvpView.
 */
package info.zendetia.wcj.module.diets.detail;

import mvp.MvpView;

public interface DietView
        extends MvpView
{

}
