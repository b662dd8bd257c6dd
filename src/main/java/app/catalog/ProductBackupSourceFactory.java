package app.catalog;

import app.catalog.ProductCache.ProductBackupSource;
import app.clock.Clock;
import app.inject.TypedProvider;
import app.lazy.Lazy;
import app.provider.ApiService;

public final class ProductBackupSourceFactory implements TypedProvider {
  public final Lazy<ApiService> dataProvider;
  public final Lazy<Clock> clockProvider;

  public ProductBackupSourceFactory(Lazy<ApiService> dataProvider, Lazy<Clock> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Service and clock are resolved on each call rather than at construction, and each call yields
   * a new backup source instance.
   */
  @Override
  public final ProductBackupSource get() {
    ApiService data = dataProvider.get();
    Clock clock = clockProvider.get();

    return new ProductCache.ProductBackupSource(data, clock);
  }
}
