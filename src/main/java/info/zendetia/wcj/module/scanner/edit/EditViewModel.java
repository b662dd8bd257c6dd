package info.zendetia.wcj.module.scanner.edit;

import androidx.lifecycle.s_2;

import mvp.MvpViewModel;

public interface EditViewModel
        extends MvpViewModel {

    /**
     * Emits each submitted query; getQuery returns only the initial one.
     */
    s_2 getQueryLiveData();

    void setQuery(String query);

    String getQuery();
}
