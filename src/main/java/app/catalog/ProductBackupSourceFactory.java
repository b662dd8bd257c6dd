/*
 * Builds a ProductCache.ProductBackupSource on each get call from an ApiService and a Retrofit
 * drawn from two providers. ProductCacheFactory takes this class as its backup provider and asks
 * it once per cache built.
 */
package app.catalog;

import app.catalog.ProductCache.ProductBackupSource;
import retrofit2.Retrofit;
import app.inject.TypedProvider;
import javax.inject.Provider;
import app.provider.ApiService;

public final class ProductBackupSourceFactory implements TypedProvider {
  public final Provider<ApiService> dataProvider;
  public final Provider<Retrofit> clockProvider;

  public ProductBackupSourceFactory(Provider<ApiService> dataProvider, Provider<Retrofit> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final ProductBackupSource get() {
    // Each call fetches fresh values, so the returned source is never reused between calls.
    ApiService data = dataProvider.get();
    Retrofit clock = clockProvider.get();

    return new ProductCache.ProductBackupSource(data, clock);
  }
}
