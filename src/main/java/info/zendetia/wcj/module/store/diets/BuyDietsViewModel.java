/*
 * Contract for the buy-diets view model, exposing the type value that the scene observes.
 */
package info.zendetia.wcj.module.store.diets;

import androidx.lifecycle.MutableLiveData;

import mvp.MvpViewModel;

public interface BuyDietsViewModel extends MvpViewModel {

    MutableLiveData type();

}
