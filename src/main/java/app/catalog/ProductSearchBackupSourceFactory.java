package app.catalog;

import app.catalog.ProductSearchCache.ProductSearchBackupSource;
import app.clock.Clock;
import app.inject.TypedProvider;
import app.lazy.Lazy;
import app.provider.ApiService;

public final class ProductSearchBackupSourceFactory implements TypedProvider {
  public final Lazy<ApiService> dataProvider;
  public final Lazy<Clock> clockProvider;

  public ProductSearchBackupSourceFactory(Lazy<ApiService> dataProvider, Lazy<Clock> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Service comes first and the clock second, matching the constructor. Both are resolved per
   * call, and each call builds a new source.
   */
  @Override
  public final ProductSearchBackupSource get() {
    return new ProductSearchCache.ProductSearchBackupSource(dataProvider.get(), clockProvider.get());
  }
}
