package app.catalog;

import app.catalog.PushTopicCache.PushTopicBackupSource;
import app.clock.Clock;
import app.inject.TypedProvider;
import app.lazy.Lazy;
import app.provider.ApiService;

public final class PushTopicBackupSourceFactory implements TypedProvider {
  public final Lazy<ApiService> dataProvider;
  public final Lazy<Clock> clockProvider;

  public PushTopicBackupSourceFactory(Lazy<ApiService> dataProvider, Lazy<Clock> clockProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Service first, clock second, as the constructor expects. Both are resolved on each call, and a
   * new source is returned.
   */
  @Override
  public final PushTopicBackupSource get() {
    return new PushTopicCache.PushTopicBackupSource(dataProvider.get(), clockProvider.get());
  }
}
