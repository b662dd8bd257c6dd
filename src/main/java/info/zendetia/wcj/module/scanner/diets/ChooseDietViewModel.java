/*
 * Contract for the diet choice state: live data for the list items and for the chosen result, plus
 * the two ways to end the choice, cancel and selectDiet.
 */
package info.zendetia.wcj.module.scanner.diets;

import androidx.lifecycle.MutableLiveData;

import mvp.MvpViewModel;

public interface ChooseDietViewModel
        extends MvpViewModel {

    MutableLiveData getResult();

    MutableLiveData getItems();

    void cancel();

    void selectDiet(int dietId);
}
