/*
 * Contract for the ingredient list: observable rows, plus a search query that callers set and read
 * back.
 */
package info.zendetia.wcj.module.diets.detail.ingredients;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import mvp.MvpViewModel;

import app.core.adapter.Identifiable;

public interface DietIngredientsViewModel extends MvpViewModel {
    MutableLiveData<List<Identifiable>> getIngredients();

    void setQuery(String str);

    MutableLiveData<String> getQuery();
}
