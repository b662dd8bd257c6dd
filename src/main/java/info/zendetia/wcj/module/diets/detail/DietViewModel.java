/*
 * Contract for the diet screen's state: LiveData getters for the diet, its ingredients, selection,
 * loading, refreshing and error, plus actions that select or deselect the diet and reset flags.
 */
package info.zendetia.wcj.module.diets.detail;

import androidx.lifecycle.MutableLiveData;

import mvp.MvpViewModel;

public interface DietViewModel
        extends MvpViewModel
{

    void hideLoading();

    void deselectDiet();

    MutableLiveData getDiet();

    void clearError();

    MutableLiveData getError();

    MutableLiveData getSelected();

    MutableLiveData getRefreshing();

    MutableLiveData getLoading();

    MutableLiveData getIngredients();

    void stopRefreshing();

    void selectDiet();

}
