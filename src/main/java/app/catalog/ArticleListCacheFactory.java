/*
 * Assembles an ArticleListCache from a remote source and a backup source, drawing each from its
 * provider on every get call. The backup slot must be the ArticleListBackupSourceFactory, while
 * the remote slot accepts any Provider.
 */
package app.catalog;

import app.catalog.ArticleListCache.ArticleListBackupSource;
import app.catalog.ArticleListCache.ArticleListRemoteSource;
import app.inject.TypedProvider;
import javax.inject.Provider;

public final class ArticleListCacheFactory implements TypedProvider {

  public final Provider<ArticleListRemoteSource> remoteProvider;
  public final Provider<ArticleListBackupSource> backupProvider;

  public ArticleListCacheFactory(Provider remoteProvider, ArticleListBackupSourceFactory backupProvider) {
    this.remoteProvider = remoteProvider;
    this.backupProvider = backupProvider;
  }

  @Override
  public final ArticleListCache get() {
    // The remote provider is expected to yield an ArticleListRemoteSource, as get assigns its
    // result to that type.
    ArticleListRemoteSource remote = remoteProvider.get();
    ArticleListBackupSource backup = backupProvider.get();
    return new ArticleListCache(remote, backup);
  }
}
