/*
 * Builds an ArticleCache.ArticleRemoteSource on each get call from an ApiService and a Retrofit
 * drawn from two providers. ArticleCacheFactory takes this class as its remote provider and asks
 * it once per cache built.
 */
package app.catalog;

import app.catalog.ArticleCache.ArticleRemoteSource;
import retrofit2.Retrofit;
import app.inject.TypedProvider;
import javax.inject.Provider;
import app.provider.ApiService;

public final class ArticleRemoteSourceFactory implements TypedProvider {
  public final Provider<ApiService> dataProvider;
  public final Provider<Retrofit> clockProvider;

  public ArticleRemoteSourceFactory(
      Provider<ApiService> dataProvider, Provider<Retrofit> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final ArticleRemoteSource get() {
    // A new remote source is returned every time, with no caching in this factory.
    ApiService data = dataProvider.get();
    Retrofit clock = clockProvider.get();
    return new ArticleCache.ArticleRemoteSource(data, clock);
  }
}
