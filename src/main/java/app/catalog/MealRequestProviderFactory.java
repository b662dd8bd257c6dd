/*
 * Creates a new MealRequestFactory use case on each get call, drawing an ApiService, a Retrofit
 * and a UserDao from three providers. That use case sends an ingredient unvote to the server and
 * then withdraws the stored vote through the UserDao.
 */
package app.catalog;

import retrofit2.Retrofit;
import app.inject.TypedProvider;
import javax.inject.Provider;
import app.provider.ApiService;
import info.zendetia.food.data.user.UserDao;

public final class MealRequestProviderFactory implements TypedProvider {
  public final Provider<ApiService> dataProvider;
  public final Provider<Retrofit> clockProvider;
  public final Provider<UserDao> userRepositoryProvider;

  public MealRequestProviderFactory(
      Provider<ApiService> dataProvider,
      Provider<Retrofit> clockProvider,
      Provider<UserDao> userRepositoryProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public final MealRequestFactory get() {
    ApiService data = dataProvider.get();
    Retrofit clock = clockProvider.get();
    UserDao userRepository = userRepositoryProvider.get();

    // The ApiService and Retrofit go on to the ObservableUseCase superclass, while the UserDao is
    // kept on the use case for the local withdrawal.
    return new MealRequestFactory(data, clock, userRepository);
  }
}
