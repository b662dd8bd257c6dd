/*
 * Navigation actions the diets scene asks its host for; DietsFragment implements them.
 */
package info.zendetia.wcj.module.diets.list;

import mvp.MvpView;

public interface DietsNavigator extends MvpView {

    void openDietDetail(int id);
    void sendMissingDietEmail();
}
