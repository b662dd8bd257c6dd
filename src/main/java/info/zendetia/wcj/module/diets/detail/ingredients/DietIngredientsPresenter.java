/*
 * Callback through which the ingredients scene reports which list row was chosen.
 */
package info.zendetia.wcj.module.diets.detail.ingredients;

import mvp.MvpView;

public interface DietIngredientsPresenter extends MvpView {

    void selectIngredient(int position);
}
