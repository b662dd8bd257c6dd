/*
 * Assembles a SettingCache from a remote source and a backup source, each created by its own
 * factory on every get call. The constructor takes the two concrete factories and keeps them as
 * plain providers.
 */
package app.catalog;

import app.catalog.SettingCache.SettingBackupSource;
import app.catalog.SettingCache.SettingRemoteSource;
import app.inject.TypedProvider;
import javax.inject.Provider;

public final class SettingCacheFactory implements TypedProvider {

  public final Provider<SettingRemoteSource> remoteProvider;
  public final Provider<SettingBackupSource> backupProvider;

  public SettingCacheFactory(SettingRemoteSourceFactory remoteProvider, SettingBackupSourceFactory backupProvider) {
    this.remoteProvider = remoteProvider;
    this.backupProvider = backupProvider;
  }

  @Override
  public final SettingCache get() {
    // Remote is built before backup, so if building the remote source throws, the backup factory
    // is never asked.
    SettingRemoteSource remote = remoteProvider.get();
    SettingBackupSource backup = backupProvider.get();
    return new SettingCache(remote, backup);
  }
}
