/*
 * The view-model surface the fragment and scene depend on: LiveData for the item list and the
 * dialog, error and loading flags, resets for the two flags, and diet selection. DietsViewModel
 * implements it.
 */
package info.zendetia.wcj.module.diets.list;

import androidx.lifecycle.MutableLiveData;

import app.core.adapter.Identifiable;
import mvp.MvpViewModel;

import java.util.List;

public interface DietsViewModelContract extends MvpViewModel {
    MutableLiveData<List<Identifiable>> getDiets();
    MutableLiveData<Boolean> getDialogVisible();
    MutableLiveData<Boolean> getErrorVisible();
    MutableLiveData<Boolean> getLoading();
    void hideDialog();
    void hideError();
    void selectDiet(int id);
}
