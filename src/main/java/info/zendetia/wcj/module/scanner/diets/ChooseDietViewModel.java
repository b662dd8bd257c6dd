package info.zendetia.wcj.module.scanner.diets;

import androidx.lifecycle.s_2;

import mvp.MvpViewModel;

public interface ChooseDietViewModel
        extends MvpViewModel {

    /**
     * Results come from selectDiet (given id) and cancel (dietId -1).
     */
    s_2 getResult();

    s_2 getItems();

    void cancel();

    void selectDiet(int dietId);
}
