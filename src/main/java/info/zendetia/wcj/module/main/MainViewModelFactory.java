package info.zendetia.wcj.module.main;

import app.billing.StoreClient;
import app.catalog.ArticleListCache;
import app.catalog.ArticleListCacheFactory;
import app.inject.TypedProvider;

import info.zendetia.food.data.user.UserActions;
import info.zendetia.food.data.user.UserDao;

import provision.InstanceProvider;

public final class MainViewModelFactory implements TypedProvider {

  public final InstanceProvider<ArticleListCache> articleUseCaseProvider;

  public final InstanceProvider<UserActions> userDataStoreProvider;

  public final InstanceProvider<StoreClient> articleRepositoryProvider;

  public final InstanceProvider<UserDao> sessionProvider;

  public MainViewModelFactory(InstanceProvider sessionProvider,
                              InstanceProvider userDataStoreProvider,
                              InstanceProvider articleRepositoryProvider,
                              ArticleListCacheFactory articleUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.articleUseCaseProvider = articleUseCaseProvider;
  }

  /**
   * Each call builds a new view model, resolving every dependency from its provider at that
   * moment. The argument order differs from the field order.
   */
  @Override
  public final Object get() {
    return new MainViewModelImpl(sessionProvider.get(),
        userDataStoreProvider.get(),
        articleRepositoryProvider.get(),
        articleUseCaseProvider.get());
  }
}
