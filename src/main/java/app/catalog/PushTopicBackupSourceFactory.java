/*
 * Builds a PushTopicCache.PushTopicBackupSource on each get call from an ApiService and a Retrofit
 * drawn from two providers. PushTopicCacheFactory takes this class as its backup provider and asks
 * it once per cache.
 */
package app.catalog;

import app.catalog.PushTopicCache.PushTopicBackupSource;
import retrofit2.Retrofit;
import app.inject.TypedProvider;
import javax.inject.Provider;
import app.provider.ApiService;

public final class PushTopicBackupSourceFactory implements TypedProvider {
  public final Provider<ApiService> dataProvider;
  public final Provider<Retrofit> clockProvider;

  public PushTopicBackupSourceFactory(Provider<ApiService> dataProvider, Provider<Retrofit> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final PushTopicBackupSource get() {
    // Both providers are called inline, ApiService first by Java's left-to-right argument
    // evaluation.
    return new PushTopicCache.PushTopicBackupSource(dataProvider.get(), clockProvider.get());
  }
}
