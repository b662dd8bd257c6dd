/*
 * Assembles a ProductSearchCache from a remote source and a backup source, each made fresh by its
 * own factory on every get call. The constructor accepts only the concrete search factories and
 * keeps them as plain providers.
 */
package app.catalog;

import app.catalog.ProductSearchCache.ProductSearchBackupSource;
import app.catalog.ProductSearchCache.ProductSearchRemoteSource;
import app.inject.TypedProvider;
import javax.inject.Provider;

public final class ProductSearchCacheFactory implements TypedProvider {

  public final Provider<ProductSearchRemoteSource> remoteProvider;
  public final Provider<ProductSearchBackupSource> backupProvider;

  public ProductSearchCacheFactory(ProductSearchRemoteSourceFactory remoteProvider, ProductSearchBackupSourceFactory backupProvider) {
    this.remoteProvider = remoteProvider;
    this.backupProvider = backupProvider;
  }

  @Override
  public final ProductSearchCache get() {
    // Remote comes first, so if building it throws, the backup factory is never asked and no cache
    // is returned.
    ProductSearchRemoteSource remote = remoteProvider.get();
    ProductSearchBackupSource backup = backupProvider.get();
    return new ProductSearchCache(remote, backup);
  }
}
