package app.catalog;

import retrofit2.Retrofit;
import app.provider.ApiService;
import io.reactivex.Completable;
import info.zendetia.wcj.api.request.UnvoteDietIngredientRequestBase;
import info.zendetia.food.data.user.UserDao;
import interactor.ObservableUseCase;

public final class MealRequestFactory extends ObservableUseCase<UnvoteDietIngredientRequestBase> {
  public final UserDao userRepository;

  public MealRequestFactory(
      ApiService dataProvider,
      Retrofit clockProvider,
      UserDao userRepository) {
    super(dataProvider, clockProvider);
    this.userRepository = userRepository;
  }

  @Override
  public final Completable buildObservable(UnvoteDietIngredientRequestBase requestObject) {
    // withdrawVote runs as soon as the chain is built, since it is an argument to andThen. Only its
    // result follows the unvote call. The guid goes to the server only.
    return wcjService.deleteIngredientVote(requestObject.getDietId(), requestObject.getIngredientId(), requestObject.getGuid())
        .andThen(userRepository.withdrawVote(requestObject.getDietId(), requestObject.getIngredientId()));
  }
}
