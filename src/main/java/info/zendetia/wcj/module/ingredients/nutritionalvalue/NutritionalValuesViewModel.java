/*
 * Exposes the LiveData holding the displayable rows of the nutrient list.
 */
package info.zendetia.wcj.module.ingredients.nutritionalvalue;

import androidx.lifecycle.MutableLiveData;

import mvp.MvpViewModel;

public interface NutritionalValuesViewModel extends MvpViewModel {

  MutableLiveData getNutritionalValues();
}
