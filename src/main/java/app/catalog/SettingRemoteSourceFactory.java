/*
 * Builds a SettingCache.SettingRemoteSource on each get call from an ApiService and a Retrofit
 * drawn from two providers. SettingCacheFactory takes this class as its remote provider, so every
 * setting cache gets a new remote source.
 */
package app.catalog;

import app.catalog.SettingCache.SettingRemoteSource;
import retrofit2.Retrofit;
import app.inject.TypedProvider;
import javax.inject.Provider;
import app.provider.ApiService;

public final class SettingRemoteSourceFactory implements TypedProvider {
  public final Provider<ApiService> dataProvider;
  public final Provider<Retrofit> clockProvider;

  public SettingRemoteSourceFactory(
      Provider<ApiService> dataProvider,
      Provider<Retrofit> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final SettingRemoteSource get() {
    // The ApiService is fetched before the Retrofit, matching the constructor's argument order.
    ApiService data = dataProvider.get();
    Retrofit clock = clockProvider.get();
    return new SettingCache.SettingRemoteSource(data, clock);
  }
}
