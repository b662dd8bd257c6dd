/*
 * Creates a new VoteRequestFactory use case on each get call, drawing an ApiService, a Retrofit
 * and a UserDao from three providers. The use case sends an ingredient vote to the server and then
 * saves it through the UserDao, mirroring MealRequestProviderFactory for unvotes.
 */
package app.catalog;

import retrofit2.Retrofit;
import app.inject.TypedProvider;
import javax.inject.Provider;
import app.provider.ApiService;
import info.zendetia.food.data.user.UserDao;

public final class VoteRequestProviderFactory implements TypedProvider {
  public final Provider<ApiService> dataProvider;
  public final Provider<Retrofit> clockProvider;
  public final Provider<UserDao> userRepositoryProvider;

  public VoteRequestProviderFactory(
      Provider<ApiService> dataProvider,
      Provider<Retrofit> clockProvider,
      Provider<UserDao> userRepositoryProvider) {
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public final VoteRequestFactory get() {
    ApiService data = dataProvider.get();
    Retrofit clock = clockProvider.get();
    UserDao userRepository = userRepositoryProvider.get();

    // Argument order must match VoteRequestFactory's constructor, because its first two values go
    // on to the ObservableUseCase superclass.
    return new VoteRequestFactory(data, clock, userRepository);
  }
}
