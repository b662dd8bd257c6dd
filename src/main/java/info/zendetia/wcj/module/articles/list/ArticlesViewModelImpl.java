/*
 * Holds the state of the articles list. The raw list starts as null; its observer then loads a
 * cached list, starts a server load, and, once a list is set, subscribes userObserver to rebuild
 * display rows with each article's selected flag. A successful server load replaces the list,
 * starts a sync if none is running, and selects the newest article's id in the user store. It
 * raises the refreshing flag when the newest article changed. Observers registered forever are
 * removed in onCleared.
 */
package info.zendetia.wcj.module.articles.list;

import androidx.lifecycle.MutableLiveData;

import app.ui.BaseLayer;
import app.catalog.ArticleListCache;
import app.catalog.ArticleListObserver;
import androidx.lifecycle.Observer;
import interactor.ErrorObserver;
import app.ui.click.ArticleDisplayableItem;
import app.core.adapter.Identifiable;
import app.factories.ArticleSyncUseCase;
import app.factories.LoadingState;
import io.reactivex.disposables.Disposable;

import info.zendetia.wcj.api.interactor.ApiResponseException;
import info.zendetia.wcj.api.model.ArticleItemModel;
import info.zendetia.food.data.user.UserDao;

import java.util.Collections;
import java.util.List;

public final class ArticlesViewModelImpl extends BaseLayer implements ArticlesViewModel {

    /**
     * Reads articles when it runs, so the rows follow the most recent list rather than the one
     * present at registration.
     */
    public final Observer<Object> userObserver = readIds -> {
        // The rows are rebuilt from the shown articles, each with its read state.
        List<? extends ArticleItemModel> shown = ArticlesViewModelImpl.this.articles.getValue();
        List<Identifiable> rows = new java.util.ArrayList<>();
        for (ArticleItemModel item : shown) {
            rows.add(new ArticleDisplayableItem(item.getId(), item.getTitle(), item.getLead(), item.getPhotoFilename(),
                    item.getPublicationDate(), ArticlesViewModelImpl.this.userRepository.isSelected(item.getId())));
        }
        ArticlesViewModelImpl.this.categories.setValue(rows);
    };
    public final LoadingState loadingState;
    public final ArticleListCache interactor;
    public final ArticleSyncUseCase articlesAdapter;
    public final UserDao userRepository;
    /**
     * Starts as an empty list so the adapter has rows to show before any load.
     */
    public final MutableLiveData<List<Identifiable>> categories;
    public final MutableLiveData<Boolean> refreshing;
    /**
     * Null means nothing has been shown yet; the cache callback in ArticlesListObserver relies on
     * this to avoid overwriting a server list.
     */
    public final MutableLiveData<List<? extends ArticleItemModel>> articles;
    public final ArticlesListObserver articlesObserver;

    public ArticlesViewModelImpl(
            ArticleListCache interactor,
            LoadingState loadingState,
            ArticleSyncUseCase articlesAdapter,
            UserDao userRepository
    ) {
        this.loadingState = loadingState;
        this.interactor = interactor;
        this.articlesAdapter = articlesAdapter;
        this.userRepository = userRepository;

        categories = new MutableLiveData<>(Collections.emptyList());
        refreshing = new MutableLiveData<>();
        articles = new MutableLiveData<>(null);

        articlesObserver = new ArticlesListObserver(this, userRepository);

        Disposable[] owned = {loadingState, interactor, articlesAdapter};
        disposables.addAll(owned);
        // Registered last, after every field the observer reads is set. Because the list was
        // created with a value, the observer runs at once with null, so constructing the view
        // model starts the first load.
        articles.observeForever(articlesObserver);
    }

    @Override
    public final MutableLiveData getRefreshing() {
        return refreshing;
    }

    @Override
    public final void stopRefreshing() {
        refreshing.setValue(false);
    }

    @Override
    public final MutableLiveData getCategories() {
        return categories;
    }

    @Override
    public final void refresh() {
        loadArticles();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // observeForever registrations are not bound to a lifecycle. Without these removals, the
        // list and the user store would keep calling into the view model after it is cleared.
        articles.removeObserver(articlesObserver);
        userRepository.getLiveDataC().removeObserver(userObserver);
    }

    /** Clears a shown error before a load starts (the name loadArticles calls it by). */
    private void startLoading() {
        clearError();
    }

    public final void loadArticles() {
        final ArticleListCache interactor = this.interactor;
        // A load is already in progress
        if (interactor.getProduction().inProgress || interactor.getBackup().inProgress) {
            return;
        }
        // Clears any shown error before the new request starts.
        startLoading();
        ErrorObserver callback = new ErrorObserver() {
            @Override
            public final void handleError(ApiResponseException e) {
                errors.setValue(e);
            }

            @Override
            public final void onSuccess(Object result) {
                List<? extends ArticleItemModel> newArticles = (List<? extends ArticleItemModel>) result;
                ArticlesViewModelImpl viewModel = ArticlesViewModelImpl.this;
                boolean topChanged = false;
                List<? extends ArticleItemModel> currentList = viewModel.articles.getValue();
                // For example, if the shown list starts with id 12 and the new one with id 15,
                // topChanged becomes true. A first load (null list) or an empty old or new list
                // never counts as a change.
                if (currentList != null && currentList.size() > 0 && newArticles.size() > 0) {
                    ArticleItemModel item = newArticles.get(0);
                    if (currentList.get(0).getId() != item.getId()) {
                        topChanged = true;
                    }
                }
                // Setting the list triggers articlesObserver, which re-subscribes userObserver to
                // the user store.
                viewModel.articles.setValue(newArticles);
                ArticleSyncUseCase adapter = viewModel.articlesAdapter;
                // A sync that is already running is not restarted; its completion and errors are
                // ignored here.
                if (!adapter.loading) {
                    adapter.execute(newArticles, () -> {}, error -> {});
                }
                if (newArticles.size() > 0) {
                    int id = newArticles.get(0).getId();
                    viewModel.userRepository.select(id);
                }
                // The newest article differs from the shown one: request a scroll to the top
                if (topChanged) {
                    // Read by RefreshObserver in the scene, which posts the scroll and resets this
                    // flag through stopRefreshing.
                    viewModel.refreshing.setValue(true);
                }
            }
        };
        // The request runs on the production source, and ArticleListObserver also receives the
        // cache; the backup source only appears in the guard above.
        interactor.getProduction().execute(new ArticleListObserver(callback, interactor));
    }
}
