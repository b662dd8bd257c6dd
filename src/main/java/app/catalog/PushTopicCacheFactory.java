/*
 * Assembles a PushTopicCache from a remote source and a backup source, each made fresh by its own
 * factory on every get call. The constructor accepts only the two concrete push-topic factories
 * and keeps them as plain providers.
 */
package app.catalog;

import app.catalog.PushTopicCache.PushTopicBackupSource;
import app.catalog.PushTopicCache.PushTopicRemoteSource;
import app.inject.TypedProvider;
import javax.inject.Provider;

public final class PushTopicCacheFactory implements TypedProvider {

  public final Provider<PushTopicRemoteSource> remoteProvider;
  public final Provider<PushTopicBackupSource> backupProvider;

  public PushTopicCacheFactory(PushTopicRemoteSourceFactory remoteProvider, PushTopicBackupSourceFactory backupProvider) {
    this.remoteProvider = remoteProvider;
    this.backupProvider = backupProvider;
  }

  @Override
  public final PushTopicCache get() {
    // Remote is built first, so if building it throws, the backup factory is never asked.
    PushTopicRemoteSource remote = remoteProvider.get();
    PushTopicBackupSource backup = backupProvider.get();
    return new PushTopicCache(remote, backup);
  }
}
