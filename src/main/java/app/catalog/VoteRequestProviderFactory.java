package app.catalog;

import app.clock.Clock;
import app.inject.TypedProvider;
import app.lazy.Lazy;
import app.provider.ApiService;
import info.zendetia.food.data.user.UserDao;

public final class VoteRequestProviderFactory implements TypedProvider {
  public final Lazy<ApiService> dataProvider;
  public final Lazy<Clock> clockProvider;
  public final Lazy<UserDao> userRepositoryProvider;

  public VoteRequestProviderFactory(
      Lazy<ApiService> dataProvider,
      Lazy<Clock> clockProvider,
      Lazy<UserDao> userRepositoryProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Every call resolves the service, clock and user DAO afresh and constructs a new use case;
   * construction of this factory touches none of them.
   */
  @Override
  public final VoteRequestFactory get() {
    ApiService data = dataProvider.get();
    Clock clock = clockProvider.get();
    UserDao userRepository = userRepositoryProvider.get();

    return new VoteRequestFactory(data, clock, userRepository);
  }
}
