/*
 * Builds an ArticleListCache.ArticleListRemoteSource on each get call from an ApiService and a
 * Retrofit supplied by two providers. It mirrors ArticleListBackupSourceFactory, differing only in
 * which nested source type it creates.
 */
package app.catalog;

import app.catalog.ArticleListCache.ArticleListRemoteSource;
import retrofit2.Retrofit;
import app.inject.TypedProvider;
import javax.inject.Provider;
import app.provider.ApiService;

public final class ArticleListRemoteSourceFactory implements TypedProvider {
  public final Provider<ApiService> dataProvider;
  public final Provider<Retrofit> clockProvider;

  public ArticleListRemoteSourceFactory(Provider<ApiService> dataProvider, Provider<Retrofit> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final ArticleListRemoteSource get() {
    // The ApiService is fetched before the Retrofit, matching the constructor's argument order.
    ApiService data = dataProvider.get();
    Retrofit clock = clockProvider.get();

    return new ArticleListCache.ArticleListRemoteSource(data, clock);
  }
}
