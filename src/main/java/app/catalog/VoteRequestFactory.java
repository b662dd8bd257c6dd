package app.catalog;

import app.clock.Clock;
import app.provider.ApiService;
import app.result.RecordResult;
import info.zendetia.wcj.api.request.VoteDietIngredientRequestBase;
import info.zendetia.food.data.user.UserDao;
import interactor.ObservableUseCase;

public final class VoteRequestFactory extends ObservableUseCase<VoteDietIngredientRequestBase> {
  public final UserDao userRepository;

  public VoteRequestFactory(
      ApiService dataProvider,
      Clock clockProvider,
      UserDao userRepository) {
    super(dataProvider, clockProvider);
    this.userRepository = userRepository;
  }

  @Override
  public final RecordResult buildObservable(VoteDietIngredientRequestBase requestObject) {
    // saveIngredientVote is called while the chain is built, as an andThen argument. getData()
    // must not return null, or getVote() throws NullPointerException here.
    return apiService.voteDietIngredient(requestObject.getDietId(), requestObject.getIngredientId(), requestObject.getData())
        .andThen(userRepository.saveIngredientVote(requestObject.getDietId(), requestObject.getIngredientId(), requestObject.getData().getVote()));
  }
}
