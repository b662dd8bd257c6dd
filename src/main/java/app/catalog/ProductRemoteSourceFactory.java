package app.catalog;

import app.catalog.ProductCache.ProductRemoteSource;
import app.clock.Clock;
import app.inject.TypedProvider;
import app.lazy.Lazy;
import app.provider.ApiService;

public final class ProductRemoteSourceFactory implements TypedProvider {
  public final Lazy<ApiService> dataProvider;
  public final Lazy<Clock> clockProvider;

  public ProductRemoteSourceFactory(Lazy<ApiService> dataProvider, Lazy<Clock> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Nothing is resolved at construction; each call pulls the service and clock and builds a new
   * remote source.
   */
  @Override
  public final ProductRemoteSource get() {
    ApiService data = dataProvider.get();
    Clock clock = clockProvider.get();

    return new ProductCache.ProductRemoteSource(data, clock);
  }
}
