/*
 * Builds an ArticleListCache.ArticleListBackupSource on each get call from an ApiService and a
 * Retrofit taken from two providers. ArticleListCacheFactory takes this class as its backup
 * provider, so it decides the backup half of every list cache.
 */
package app.catalog;

import app.catalog.ArticleListCache.ArticleListBackupSource;
import retrofit2.Retrofit;
import app.inject.TypedProvider;
import javax.inject.Provider;
import app.provider.ApiService;

public final class ArticleListBackupSourceFactory implements TypedProvider {
  public final Provider<ApiService> dataProvider;
  public final Provider<Retrofit> clockProvider;

  public ArticleListBackupSourceFactory(Provider<ApiService> dataProvider, Provider<Retrofit> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final ArticleListBackupSource get() {
    // Both values are fetched fresh on every call, so each call yields a new backup source.
    ApiService data = dataProvider.get();
    Retrofit clock = clockProvider.get();
    return new ArticleListCache.ArticleListBackupSource(data, clock);
  }
}
