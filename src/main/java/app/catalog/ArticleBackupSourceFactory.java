package app.catalog;

import app.catalog.ArticleCache.ArticleBackupSource;
import app.clock.Clock;
import app.inject.TypedProvider;
import app.lazy.Lazy;
import app.provider.ApiService;

public final class ArticleBackupSourceFactory implements TypedProvider {
  public final Lazy<ApiService> dataProvider;
  public final Lazy<Clock> clockProvider;

  public ArticleBackupSourceFactory(
      Lazy<ApiService> dataProvider, Lazy<Clock> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Both lazies are resolved only when this is called, never at construction, and every call
   * returns a new backup source.
   */
  @Override
  public final ArticleBackupSource get() {
    ApiService data = dataProvider.get();
    Clock clock = clockProvider.get();
    return new ArticleCache.ArticleBackupSource(data, clock);
  }
}
