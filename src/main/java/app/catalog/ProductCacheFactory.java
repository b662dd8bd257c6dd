/*
 * Assembles a ProductCache from a remote source and a backup source, each created by its own
 * factory on every get call. The constructor takes the two concrete factories and keeps them as
 * plain providers.
 */
package app.catalog;

import app.catalog.ProductCache.ProductBackupSource;
import app.catalog.ProductCache.ProductRemoteSource;
import app.inject.TypedProvider;
import javax.inject.Provider;

public final class ProductCacheFactory implements TypedProvider {

  public final Provider<ProductRemoteSource> remoteProvider;
  public final Provider<ProductBackupSource> backupProvider;

  public ProductCacheFactory(
      ProductRemoteSourceFactory remoteProvider, ProductBackupSourceFactory backupProvider) {
    this.remoteProvider = remoteProvider;
    this.backupProvider = backupProvider;
  }

  @Override
  public final ProductCache get() {
    // Remote is built before backup, so if building the remote source throws, the backup factory
    // is never asked.
    ProductRemoteSource remote = remoteProvider.get();
    ProductBackupSource backup = backupProvider.get();
    return new ProductCache(remote, backup);
  }
}
