/*
 * Builds a ProductSearchCache.ProductSearchBackupSource on each get call from an ApiService and a
 * Retrofit drawn from two providers. ProductSearchCacheFactory takes this class as its backup
 * provider and asks it once per search cache it builds.
 */
package app.catalog;

import app.catalog.ProductSearchCache.ProductSearchBackupSource;
import retrofit2.Retrofit;
import app.inject.TypedProvider;
import javax.inject.Provider;
import app.provider.ApiService;

public final class ProductSearchBackupSourceFactory implements TypedProvider {
  public final Provider<ApiService> dataProvider;
  public final Provider<Retrofit> clockProvider;

  public ProductSearchBackupSourceFactory(Provider<ApiService> dataProvider, Provider<Retrofit> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final ProductSearchBackupSource get() {
    // Both providers are called inline, ApiService first by Java's left-to-right argument
    // evaluation.
    return new ProductSearchCache.ProductSearchBackupSource(dataProvider.get(), clockProvider.get());
  }
}
