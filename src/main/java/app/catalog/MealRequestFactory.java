package app.catalog;

import app.clock.Clock;
import app.provider.ApiService;
import app.result.RecordResult;
import info.zendetia.wcj.api.request.UnvoteDietIngredientRequestBase;
import info.zendetia.food.data.user.UserDao;
import interactor.ObservableUseCase;

public final class MealRequestFactory extends ObservableUseCase<UnvoteDietIngredientRequestBase> {
  public final UserDao userRepository;

  public MealRequestFactory(
      ApiService dataProvider,
      Clock clockProvider,
      UserDao userRepository) {
    super(dataProvider, clockProvider);
    this.userRepository = userRepository;
  }

  @Override
  public final RecordResult buildObservable(UnvoteDietIngredientRequestBase requestObject) {
    // getRange runs as soon as the chain is built, since it is an argument to andThen. Only its
    // result follows the unvote call. The guid goes to the server only.
    return apiService.unvoteDietIngredient(requestObject.getDietId(), requestObject.getIngredientId(), requestObject.getGuid())
        .andThen(userRepository.getRange(requestObject.getDietId(), requestObject.getIngredientId()));
  }
}
