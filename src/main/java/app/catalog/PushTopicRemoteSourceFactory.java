/*
 * Builds a PushTopicCache.PushTopicRemoteSource on each get call from an ApiService and a Retrofit
 * drawn from two providers. PushTopicCacheFactory takes this class as its remote provider, so each
 * push-topic cache gets its own remote source.
 */
package app.catalog;

import app.catalog.PushTopicCache.PushTopicRemoteSource;
import retrofit2.Retrofit;
import app.inject.TypedProvider;
import javax.inject.Provider;
import app.provider.ApiService;

public final class PushTopicRemoteSourceFactory implements TypedProvider {

  public final Provider<ApiService> dataProvider;
  public final Provider<Retrofit> clockProvider;

  public PushTopicRemoteSourceFactory(Provider<ApiService> dataProvider, Provider<Retrofit> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final PushTopicRemoteSource get() {
    return new PushTopicCache.PushTopicRemoteSource(dataProvider.get(), clockProvider.get());
  }
}
