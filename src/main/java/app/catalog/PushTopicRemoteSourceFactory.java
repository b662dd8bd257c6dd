package app.catalog;

import app.catalog.PushTopicCache.PushTopicRemoteSource;
import app.clock.Clock;
import app.inject.TypedProvider;
import app.lazy.Lazy;
import app.provider.ApiService;

public final class PushTopicRemoteSourceFactory implements TypedProvider {

  public final Lazy<ApiService> dataProvider;
  public final Lazy<Clock> clockProvider;

  public PushTopicRemoteSourceFactory(Lazy<ApiService> dataProvider, Lazy<Clock> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Nothing is resolved when the factory is built. Each call reads both lazies and constructs a
   * new remote source.
   */
  @Override
  public final PushTopicRemoteSource get() {
    return new PushTopicCache.PushTopicRemoteSource(dataProvider.get(), clockProvider.get());
  }
}
