package app.catalog;

import app.catalog.ArticleListCache.ArticleListBackupSource;
import app.clock.Clock;
import app.inject.TypedProvider;
import app.lazy.Lazy;
import app.provider.ApiService;

public final class ArticleListBackupSourceFactory implements TypedProvider {
  public final Lazy<ApiService> dataProvider;
  public final Lazy<Clock> clockProvider;

  public ArticleListBackupSourceFactory(Lazy<ApiService> dataProvider, Lazy<Clock> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Resolution happens per call, not when the factory is built. Each call hands the same two
   * dependencies to a new backup source.
   */
  @Override
  public final ArticleListBackupSource get() {
    ApiService data = dataProvider.get();
    Clock clock = clockProvider.get();
    return new ArticleListCache.ArticleListBackupSource(data, clock);
  }
}
