package app.catalog;

import app.catalog.SettingCache.SettingBackupSource;
import app.clock.Clock;
import app.inject.TypedProvider;
import app.lazy.Lazy;
import app.provider.ApiService;

public final class SettingBackupSourceFactory implements TypedProvider {
  public final Lazy<ApiService> dataProvider;
  public final Lazy<Clock> clockProvider;

  public SettingBackupSourceFactory(Lazy<ApiService> dataProvider, Lazy<Clock> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * The service and clock are pulled on every call rather than at construction, and each call
   * returns a new backup source.
   */
  @Override
  public final SettingBackupSource get() {
    ApiService data = dataProvider.get();
    Clock clock = clockProvider.get();
    return new SettingCache.SettingBackupSource(data, clock);
  }
}
