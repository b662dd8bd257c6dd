package info.zendetia.wcj.module.diets.detail;

import androidx.lifecycle.s_2;

import jb.MvpViewModel;

/**
 * Actions and state for the diet detail screen. The scene and fragment attach observers to what
 * the getters return.
 */
public interface DietViewModel
        extends MvpViewModel
{

    void hideLoading();

    void deselectDiet();

    s_2 getDiet();

    void clearError();

    s_2 getError();

    s_2 getSelected();

    s_2 getRefreshing();

    s_2 getLoading();

    s_2 getIngredients();

    void stopRefreshing();

    void selectDiet();

}
