/*
 * Builds a SettingCache.SettingBackupSource on each get call from an ApiService and a Retrofit
 * drawn from two providers. SettingCacheFactory takes this class as its backup provider and asks
 * it once per cache built.
 */
package app.catalog;

import app.catalog.SettingCache.SettingBackupSource;
import retrofit2.Retrofit;
import app.inject.TypedProvider;
import javax.inject.Provider;
import app.provider.ApiService;

public final class SettingBackupSourceFactory implements TypedProvider {
  public final Provider<ApiService> dataProvider;
  public final Provider<Retrofit> clockProvider;

  public SettingBackupSourceFactory(Provider<ApiService> dataProvider, Provider<Retrofit> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final SettingBackupSource get() {
    // Each call fetches fresh values, so the returned source is never reused between calls.
    ApiService data = dataProvider.get();
    Retrofit clock = clockProvider.get();
    return new SettingCache.SettingBackupSource(data, clock);
  }
}
