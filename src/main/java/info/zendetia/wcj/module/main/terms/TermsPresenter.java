/*
 * Contract between the terms scene and its view model: checkbox setters feed consent flags in,
 * LiveData getters expose next-enabled, validity, select-all and close events, and next asks to
 * leave.
 */
package info.zendetia.wcj.module.main.terms;

import androidx.lifecycle.MutableLiveData;

import mvp.MvpViewModel;

public interface TermsPresenter extends MvpViewModel {

    void setVerificationChecked(boolean checked);

    MutableLiveData getNextEnabled();

    void setTermsChecked(boolean checked);

    void setActivityChecked(boolean checked);

    MutableLiveData getSelectAllState();

    MutableLiveData getNextEvent();

    MutableLiveData getValidState();

    void next();

    boolean isRegistered();

    void setInformationChecked(boolean checked);
}
