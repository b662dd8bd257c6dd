/*
 * View model of the main screen. On construction it registers the article cache and a store-event
 * subscription with the inherited disposables, then starts a purchase restore. Store events arrive
 * on the main thread, and onStoreEvent updates session data and restoreResult. observeArticles
 * sets showWarning when the first article's id differs from the session's current id, and
 * hideProgress sets it back to false. The launch request and restore result stay in their LiveData
 * until the clear methods set them to null.
 */
package info.zendetia.wcj.module.main;

import androidx.lifecycle.MutableLiveData;

import app.billing.StoreClient;
import app.catalog.ArticleListCache;
import app.catalog.ArticleListObserver;
import app.ui.BaseLayer;

import info.zendetia.wcj.api.model.ArticleItemModel;
import info.zendetia.food.data.user.UserActions;
import info.zendetia.food.data.user.UserDao;

import interactor.IgnoringErrorObserver;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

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
    showWarning = new MutableLiveData<>(Boolean.FALSE);
    restoreResult = new MutableLiveData<>();

    // The article cache is itself a Disposable and is kept with the layer's other subscriptions.
    final Disposable[] subscription = {articleUseCase};
    disposables.addAll(subscription);

    final Observable<StoreClient.BuyResult> restoreEvents = articleRepository.getEvents()
                                                        .observeOn(AndroidSchedulers.mainThread());
    final Consumer<StoreClient.BuyResult> consumer = this::onStoreEvent;
    final Disposable observer = restoreEvents.subscribe(consumer);
    final Disposable[] subscriptionB = {observer};
    disposables.addAll(subscriptionB);

    // The subscription exists before the restore starts, so restore events emitted after this call
    // reach onStoreEvent.
    articleRepository.restorePurchases();
  }

  @Override
  public final void hideProgress() {
    showWarning.setValue(false);
  }

  @Override
  public final MutableLiveData getShowWarning() {
    return showWarning;
  }

  @Override
  public final void clearLaunchRequest() {
    launchRequest.setValue(null);
  }

  @Override
  public final void observeArticles() {
    final IgnoringErrorObserver callback = new IgnoringErrorObserver() {

      @Override
      public final void onSuccess(Object articles) {
        final List<ArticleItemModel> articlesB = (List<ArticleItemModel>) articles;
        // Example: a first article with id 42 and a current id of 40 give true. An empty list, or
        // matching ids, give false. Only the first element is compared.
        showWarning.setValue(articlesB.size() > 0
            && userSession.getCurrentId() !=
            articlesB.get(0).getId());
      }
    };
    final ArticleListCache cache = articleUseCase;
    final ArticleListObserver task = new ArticleListObserver(callback, cache);
    // The task runs through the cache's getProduction() executor and reports back through the
    // callback above.
    cache.getProduction().execute(task);
  }

  @Override
  public final void setLaunchRequest(MainArguments args) {
    launchRequest.setValue(args);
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
    restoreResult.setValue(null);
  }

  /**
   * Store events while the main screen lives: purchases found by the restore are stored, with a
   * dialog (restoreResult 1 premium, 2 more diets, 3 no ads) when that changes what the user has;
   * a premium subscription no longer found is revoked.
   */
  public final void onStoreEvent(StoreClient.BuyResult event) {
    switch (event) {
      case ALREADY_BOUGHT_PREMIUM:
      case PREMIUM_FOUND:
        // Each purchase branch stores the purchase and sets a dialog code only when its check
        // passes, so a purchase the user already has shows no dialog. The no-ads branch acts when
        // userDataStore.isReady() is true.
        if (!userSession.hasData()) {
          userSession.setFlag(true);
          restoreResult.setValue(1);
        }
        break;
      case ALREADY_BOUGHT_MORE_DIETS:
        if (!userSession.hasUnlimitedDiets()) {
          userSession.clearCache();
          restoreResult.setValue(2);
        }
        break;
      case ALREADY_BOUGHT_NO_ADS:
        if (userDataStore.isReady()) {
          userDataStore.open();
          restoreResult.setValue(3);
        }
        break;
      case PREMIUM_NOT_FOUND:
        // A missing premium purchase clears the flag without any dialog.
        userSession.setFlag(false);
        break;
      default:
        break;
    }
  }
}
