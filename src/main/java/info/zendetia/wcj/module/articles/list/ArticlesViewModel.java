/*
 * Contract the scene uses: a refreshing flag that requests a scroll to the top and is reset by
 * stopRefreshing, the list of display rows, and refresh to start a load.
 */
package info.zendetia.wcj.module.articles.list;

import androidx.lifecycle.MutableLiveData;

import mvp.MvpViewModel;

public interface ArticlesViewModel extends MvpViewModel {

    MutableLiveData getRefreshing();

    void stopRefreshing();

    MutableLiveData getCategories();

    void refresh();
}
