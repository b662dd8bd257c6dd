package app.catalog;

import app.catalog.ArticleCache.ArticleRemoteSource;
import app.clock.Clock;
import app.inject.TypedProvider;
import app.lazy.Lazy;
import app.provider.ApiService;

public final class ArticleRemoteSourceFactory implements TypedProvider {
  public final Lazy<ApiService> dataProvider;
  public final Lazy<Clock> clockProvider;

  public ArticleRemoteSourceFactory(
      Lazy<ApiService> dataProvider, Lazy<Clock> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Each call resolves the service and clock at that moment and returns a new remote source;
   * constructing this factory resolves nothing.
   */
  @Override
  public final ArticleRemoteSource get() {
    ApiService data = dataProvider.get();
    Clock clock = clockProvider.get();
    return new ArticleCache.ArticleRemoteSource(data, clock);
  }
}
