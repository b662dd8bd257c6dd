package app.catalog;

import app.clock.Clock;
import app.inject.TypedProvider;
import app.lazy.Lazy;
import app.provider.ApiService;
import info.zendetia.food.data.user.UserDao;

public final class MealRequestProviderFactory implements TypedProvider {
  public final Lazy<ApiService> dataProvider;
  public final Lazy<Clock> clockProvider;
  public final Lazy<UserDao> userRepositoryProvider;

  public MealRequestProviderFactory(
      Lazy<ApiService> dataProvider,
      Lazy<Clock> clockProvider,
      Lazy<UserDao> userRepositoryProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * All three lazies are resolved on every call, not at construction, and each call returns a new
   * use case wired to them.
   */
  @Override
  public final MealRequestFactory get() {
    ApiService data = dataProvider.get();
    Clock clock = clockProvider.get();
    UserDao userRepository = userRepositoryProvider.get();

    return new MealRequestFactory(data, clock, userRepository);
  }
}
