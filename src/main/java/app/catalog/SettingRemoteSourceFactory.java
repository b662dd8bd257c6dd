package app.catalog;

import app.catalog.SettingCache.SettingRemoteSource;
import app.clock.Clock;
import app.inject.TypedProvider;
import app.lazy.Lazy;
import app.provider.ApiService;

public final class SettingRemoteSourceFactory implements TypedProvider {
  public final Lazy<ApiService> dataProvider;
  public final Lazy<Clock> clockProvider;

  public SettingRemoteSourceFactory(
      Lazy<ApiService> dataProvider,
      Lazy<Clock> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Each call resolves both lazies at that moment and returns a new remote source; constructing
   * this factory resolves neither.
   */
  @Override
  public final SettingRemoteSource get() {
    ApiService data = dataProvider.get();
    Clock clock = clockProvider.get();
    return new SettingCache.SettingRemoteSource(data, clock);
  }
}
