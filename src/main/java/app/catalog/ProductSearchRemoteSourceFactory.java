/*
 * Builds a ProductSearchCache.ProductSearchRemoteSource on each get call from an ApiService and a
 * Retrofit drawn from two providers. ProductSearchCacheFactory takes this class as its remote
 * provider, so each search cache gets its own remote source.
 */
package app.catalog;

import app.catalog.ProductSearchCache.ProductSearchRemoteSource;
import retrofit2.Retrofit;
import app.inject.TypedProvider;
import javax.inject.Provider;
import app.provider.ApiService;

public final class ProductSearchRemoteSourceFactory implements TypedProvider {
  public final Provider<ApiService> dataProvider;
  public final Provider<Retrofit> clockProvider;

  public ProductSearchRemoteSourceFactory(Provider<ApiService> dataProvider, Provider<Retrofit> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final ProductSearchRemoteSource get() {
    // Values are fetched on every call rather than stored, so each call yields a new source.
    ApiService data = dataProvider.get();
    Retrofit clock = clockProvider.get();
    return new ProductSearchCache.ProductSearchRemoteSource(data, clock);
  }
}
