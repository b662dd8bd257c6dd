/*
 * Contract exposing the diet description as HTML text in observable live data.
 */
package info.zendetia.wcj.module.diets.detail.description;

import androidx.lifecycle.MutableLiveData;

import mvp.MvpViewModel;

public interface DietDescriptionViewModel extends MvpViewModel {

    MutableLiveData<String> getHtml();
}
