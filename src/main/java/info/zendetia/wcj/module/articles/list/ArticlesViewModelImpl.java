package info.zendetia.wcj.module.articles.list;

import androidx.lifecycle.MutableLiveData;

import app.ui.BaseLayer;
import app.catalog.ArticleListCache;
import app.catalog.ArticleListObserver;
import cleanup.Clearable;
import interactor.ErrorObserver;
import listeners.UserChangeObserver;
import app.core.adapter.Identifiable;
import app.factories.ArticleSyncUseCase;
import app.factories.LoadingState;
import app.database.JsonPayloadWriter;
import sync.SyncResultCallback;

import info.zendetia.wcj.api.interactor.ApiResponseException;
import info.zendetia.wcj.api.model.ArticleItemModel;
import info.zendetia.food.data.user.UserDao;

import java.util.Collections;
import java.util.List;

/**
 * Holds the article, category and refreshing LiveData. It loads articles through ArticleListCache
 * and syncs each result through ArticleSyncUseCase.
 */
public final class ArticlesViewModelImpl extends BaseLayer implements ArticlesViewModel {

    public final UserChangeObserver userObserver = new UserChangeObserver(2, this);
    public final LoadingState loadingState;
    public final ArticleListCache interactor;
    public final ArticleSyncUseCase articlesAdapter;
    public final UserDao userRepository;
    public final MutableLiveData<List<Identifiable>> categories;
    public final MutableLiveData<Boolean> refreshing;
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

        // categories starts as an empty list. articles starts as null, which ArticlesListObserver
        // treats as not loaded. refreshing starts with no value.
        categories = new MutableLiveData<>(Collections.emptyList());
        refreshing = new MutableLiveData<>();
        articles = new MutableLiveData<>(null);

        // Built after loadingState is assigned, because its onChanged reads loadingState and
        // articles.
        articlesObserver = new ArticlesListObserver(this, userRepository);

        // These three are cleared together with the view model through BaseLayer's clearables.
        Clearable[] owned = {loadingState, interactor, articlesAdapter};
        clearables.addAll(owned);
        // Registered last, once every field the observer reads is set.
        articles.f(articlesObserver);
    }

    @Override
    public final MutableLiveData getRefreshing() {
        return refreshing;
    }

    @Override
    public final void stopRefreshing() {
        refreshing.j(false);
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
        articles.i(articlesObserver);
        userRepository.getLiveDataC().i(userObserver);
    }

    /**
     * Requests the list from ArticleListCache. On success it stores the list, starts a sync if
     * none is running, selects the first article's id in UserDao, and raises refreshing when the
     * first id changed.
     */
    public final void loadArticles() {
        final ArticleListCache interactor = this.interactor;
        // A load is already in progress
        if (interactor.loader.busy || interactor.refresher.busy) {
            return;
        }
        startLoading();
        ErrorObserver callback = new ErrorObserver() {
            @Override
            public final void handleError(ApiResponseException e) {
                errors.j(e);
            }

            @Override
            public final void onResult(Object result) {
                List<? extends ArticleItemModel> newArticles = (List<? extends ArticleItemModel>) result;
                ArticlesViewModelImpl viewModel = ArticlesViewModelImpl.this;
                boolean topChanged = false;
                // The current list is read before the new one is stored, so the comparison is
                // against what is shown.
                List<? extends ArticleItemModel> currentList = viewModel.articles.d();
                // topChanged stays false on the first load or when either list is empty. For
                // example, current [7,5] and new [9,7,5] give 7 != 9, so the list scrolls. New
                // [7,6] gives no scroll.
                if (currentList != null && currentList.size() > 0 && newArticles.size() > 0) {
                    ArticleItemModel item = newArticles.get(0);
                    if (currentList.get(0).getId() != item.getId()) {
                        topChanged = true;
                    }
                }
                viewModel.articles.j(newArticles);
                ArticleSyncUseCase adapter = viewModel.articlesAdapter;
                // A sync that is already running is not restarted, so this result is not synced.
                if (!adapter.running) {
                    adapter.execute(newArticles, new SyncResultCallback(), new JsonPayloadWriter(2));
                }
                // An empty result makes no select call.
                if (newArticles.size() > 0) {
                    int id = newArticles.get(0).getId();
                    viewModel.userRepository.select(id);
                }
                // The newest article differs from the shown one: request a scroll to the top
                if (topChanged) {
                    viewModel.refreshing.j(true);
                }
            }
        };
        interactor.loader.submit(new ArticleListObserver(callback, interactor));
    }
}
