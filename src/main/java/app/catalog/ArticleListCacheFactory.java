package app.catalog;

import app.catalog.ArticleListCache.ArticleListBackupSource;
import app.catalog.ArticleListCache.ArticleListRemoteSource;
import app.inject.TypedProvider;
import app.lazy.Lazy;

public final class ArticleListCacheFactory implements TypedProvider {

  public final Lazy<ArticleListRemoteSource> remoteProvider;
  public final Lazy<ArticleListBackupSource> backupProvider;

  public ArticleListCacheFactory(Lazy remoteProvider, ArticleListBackupSourceFactory backupProvider) {
    this.remoteProvider = remoteProvider;
    this.backupProvider = backupProvider;
  }

  /**
   * Remote is resolved before backup. The backup comes from its factory, so every call gets a new
   * backup source and a new cache.
   */
  @Override
  public final ArticleListCache get() {
    ArticleListRemoteSource remote = remoteProvider.get();
    ArticleListBackupSource backup = backupProvider.get();
    return new ArticleListCache(remote, backup);
  }
}
