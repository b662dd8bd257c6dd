/*
 * Main screen state: the new-article flag, a pending launch request and the store restore result,
 * each as LiveData with set or clear methods, plus a call that starts the article check.
 */
package info.zendetia.wcj.module.main;

import androidx.lifecycle.MutableLiveData;

import mvp.MvpViewModel;

public interface MainViewModel extends MvpViewModel {

  void hideProgress();

  MutableLiveData getShowWarning();

  void clearLaunchRequest();

  void observeArticles();

  void setLaunchRequest(MainArguments args);

  MutableLiveData getLaunchRequest();

  MutableLiveData getRestoreResult();

  void clearRestoreResult();
}
