package app.catalog;

import app.catalog.ArticleListCache.ArticleListRemoteSource;
import app.clock.Clock;
import app.inject.TypedProvider;
import app.lazy.Lazy;
import app.provider.ApiService;

public final class ArticleListRemoteSourceFactory implements TypedProvider {
  public final Lazy<ApiService> dataProvider;
  public final Lazy<Clock> clockProvider;

  public ArticleListRemoteSourceFactory(Lazy<ApiService> dataProvider, Lazy<Clock> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Each call resolves the service and clock at that moment and returns a new remote list source;
   * construction resolves nothing.
   */
  @Override
  public final ArticleListRemoteSource get() {
    ApiService data = dataProvider.get();
    Clock clock = clockProvider.get();

    return new ArticleListCache.ArticleListRemoteSource(data, clock);
  }
}
