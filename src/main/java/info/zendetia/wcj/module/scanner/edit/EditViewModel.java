/*
 * Contract for manual entry state: the starting query, a setter that posts a query, and the live
 * data that carries posted queries.
 */
package info.zendetia.wcj.module.scanner.edit;

import androidx.lifecycle.MutableLiveData;

import mvp.MvpViewModel;

public interface EditViewModel
        extends MvpViewModel {

    MutableLiveData getQueryLiveData();

    void setQuery(String query);

    String getQuery();
}
