package app.catalog;

import app.catalog.ProductSearchCache.ProductSearchRemoteSource;
import app.clock.Clock;
import app.inject.TypedProvider;
import app.lazy.Lazy;
import app.provider.ApiService;

public final class ProductSearchRemoteSourceFactory implements TypedProvider {
  public final Lazy<ApiService> dataProvider;
  public final Lazy<Clock> clockProvider;

  public ProductSearchRemoteSourceFactory(Lazy<ApiService> dataProvider, Lazy<Clock> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * The service and clock lazies are read only here, on each call. A new remote search source is
   * created every time.
   */
  @Override
  public final ProductSearchRemoteSource get() {
    ApiService data = dataProvider.get();
    Clock clock = clockProvider.get();
    return new ProductSearchCache.ProductSearchRemoteSource(data, clock);
  }
}
