package info.zendetia.wcj.module.main;

import androidx.lifecycle.MutableLiveData;

import app.billing.StoreClient;
import app.catalog.ArticleListCache;
import app.catalog.ArticleListObserver;
import app.scheduling.ConsumerAdapter;
import app.ui.BaseLayer;

import info.zendetia.wcj.api.model.ArticleItemModel;
import info.zendetia.food.data.user.UserActions;
import info.zendetia.food.data.user.UserDao;

import interactor.IgnoringErrorObserver;

import java.util.List;

import rx.RxObservable;
import rx.disposal.Releasable;
import rx.internal.ConsumerDisposableObserver;
import rx.ui.UiSchedulers;

public final class MainViewModelImpl extends BaseLayer implements MainViewModel {

  public final ArticleListCache articleUseCase;
  public final UserActions userDataStore;
  public final StoreClient articleRepository;
  public final UserDao userSession;
  public final MutableLiveData<MainArguments> launchRequest;
  public final MutableLiveData<Boolean> showWarning;
  public final MutableLiveData<Integer> restoreResult;

  public MainViewModelImpl(UserDao userSession,
                           UserActions userDataStore,
                           StoreClient articleRepository,
                           ArticleListCache articleUseCase) {
    this.userSession = userSession;
    this.userDataStore = userDataStore;
    this.articleRepository = articleRepository;
    this.articleUseCase = articleUseCase;

    launchRequest = new MutableLiveData<>();
    // Starts false so observers see a defined value before the article check finishes.
    showWarning = new MutableLiveData<>(Boolean.FALSE);
    restoreResult = new MutableLiveData<>();

    // articleUseCase is registered in disposables, so it is released along with this view model.
    final Releasable[] subscription = {articleUseCase};
    disposables.addAll(subscription);

    // Restore events are delivered on the main thread before they reach the consumer.
    final RxObservable restoreEvents = articleRepository.observeRestored()
                                                        .observeOn(UiSchedulers.mainThread());
    final ConsumerAdapter consumer = new ConsumerAdapter(4, this);
    final ConsumerDisposableObserver observer = new ConsumerDisposableObserver<>(consumer);
    restoreEvents.subscribe(observer);
    final Releasable[] subscriptionB = {observer};
    disposables.addAll(subscriptionB);

    // The purchase query is issued only after the restore observer is subscribed.
    articleRepository.queryPurchases();
  }

  @Override
  public final void hideProgress() {
    showWarning.j(false);
  }

  @Override
  public final MutableLiveData getShowWarning() {
    return showWarning;
  }

  @Override
  public final void clearLaunchRequest() {
    launchRequest.j(null);
  }

  @Override
  public final void observeArticles() {
    final IgnoringErrorObserver callback = new IgnoringErrorObserver() {

      @Override
      public final void onSuccess(Object articles) {
        final List<ArticleItemModel> articlesB = (List<ArticleItemModel>) articles;
        // Shown only for a non-empty list whose first article id differs from the current id. For
        // example, current id 7 and first id 9 gives true. An empty list always gives false.
        showWarning.j(articlesB.size() > 0
            && userSession.getCurrentId() !=
            articlesB.get(0).getId());
      }
    };
    final ArticleListCache cache = articleUseCase;
    final ArticleListObserver task = new ArticleListObserver(callback, cache);
    // The task runs on the cache's worker, not on the calling thread.
    cache.worker.submit(task);
  }

  @Override
  public final void setLaunchRequest(MainArguments args) {
    launchRequest.j(args);
  }

  @Override
  public final MutableLiveData getLaunchRequest() {
    return launchRequest;
  }

  @Override
  public final MutableLiveData getRestoreResult() {
    return restoreResult;
  }

  @Override
  public final void clearRestoreResult() {
    restoreResult.j(null);
  }
}
