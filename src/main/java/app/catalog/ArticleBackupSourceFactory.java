/*
 * Builds an ArticleCache.ArticleBackupSource on demand, pulling an ApiService and a Retrofit from
 * two injected providers on every get call. ArticleCacheFactory receives an instance of this class
 * as its backup provider.
 */
package app.catalog;

import app.catalog.ArticleCache.ArticleBackupSource;
import retrofit2.Retrofit;
import app.inject.TypedProvider;
import javax.inject.Provider;
import app.provider.ApiService;

public final class ArticleBackupSourceFactory implements TypedProvider {
  public final Provider<ApiService> dataProvider;
  public final Provider<Retrofit> clockProvider;

  public ArticleBackupSourceFactory(
      Provider<ApiService> dataProvider, Provider<Retrofit> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final ArticleBackupSource get() {
    // Both providers are asked again on each call, so instances are shared between sources only if
    // those providers share them.
    ApiService data = dataProvider.get();
    Retrofit clock = clockProvider.get();
    return new ArticleCache.ArticleBackupSource(data, clock);
  }
}
