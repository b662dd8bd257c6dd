/*
 * Assembles an ArticleCache from a remote source and a backup source, each built by its own
 * factory on every get call. The constructor takes the concrete factories and keeps them as plain
 * providers.
 */
package app.catalog;

import app.catalog.ArticleCache.ArticleBackupSource;
import app.catalog.ArticleCache.ArticleRemoteSource;
import app.inject.TypedProvider;
import javax.inject.Provider;

public final class ArticleCacheFactory implements TypedProvider {

  public final Provider<ArticleRemoteSource> remoteProvider;
  public final Provider<ArticleBackupSource> backupProvider;

  public ArticleCacheFactory(
      ArticleRemoteSourceFactory remoteProvider, ArticleBackupSourceFactory backupProvider) {
    this.remoteProvider = remoteProvider;
    this.backupProvider = backupProvider;
  }

  @Override
  public final ArticleCache get() {
    // The remote source is made first, so if building it throws, the backup provider is never
    // asked.
    ArticleRemoteSource remote = remoteProvider.get();
    ArticleBackupSource backup = backupProvider.get();
    return new ArticleCache(remote, backup);
  }
}
