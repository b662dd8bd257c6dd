/*
 * Provider that builds a new MainViewModelImpl on each get(), resolving all four dependencies at
 * that time. The constructor takes raw Providers and assigns them to typed fields, so their
 * element types are not checked here. get() passes session, user actions, store client and article
 * cache in the order the MainViewModelImpl constructor declares.
 */
package info.zendetia.wcj.module.main;

import app.billing.StoreClient;
import app.catalog.ArticleListCache;
import app.catalog.ArticleListCacheFactory;
import app.inject.TypedProvider;

import info.zendetia.food.data.user.UserActions;
import info.zendetia.food.data.user.UserDao;

import javax.inject.Provider;

public final class MainViewModelFactory implements TypedProvider {

  public final Provider<ArticleListCache> articleUseCaseProvider;

  public final Provider<UserActions> userDataStoreProvider;

  public final Provider<StoreClient> articleRepositoryProvider;

  public final Provider<UserDao> sessionProvider;

  public MainViewModelFactory(Provider sessionProvider,
                              Provider userDataStoreProvider,
                              Provider articleRepositoryProvider,
                              ArticleListCacheFactory articleUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.articleUseCaseProvider = articleUseCaseProvider;
  }

  @Override
  public final Object get() {
    return new MainViewModelImpl(sessionProvider.get(),
        userDataStoreProvider.get(),
        articleRepositoryProvider.get(),
        articleUseCaseProvider.get());
  }
}
