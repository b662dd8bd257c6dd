/*
 * Records a diet ingredient vote. The use case first sends the vote data to the server through
 * voteIngredient, and only after that call completes does the Completable from the UserDao's
 * saveIngredientVote run. The ApiService and Retrofit are handed to ObservableUseCase, and the
 * UserDao is kept here for the local write.
 */
package app.catalog;

import retrofit2.Retrofit;
import app.provider.ApiService;
import io.reactivex.Completable;
import info.zendetia.wcj.api.request.VoteDietIngredientRequestBase;
import info.zendetia.food.data.user.UserDao;
import interactor.ObservableUseCase;

public final class VoteRequestFactory extends ObservableUseCase<VoteDietIngredientRequestBase> {
  public final UserDao userRepository;

  public VoteRequestFactory(
      ApiService dataProvider,
      Retrofit clockProvider,
      UserDao userRepository) {
    super(dataProvider, clockProvider);
    this.userRepository = userRepository;
  }

  @Override
  public final Completable buildObservable(VoteDietIngredientRequestBase requestObject) {
    // saveIngredientVote is invoked while the chain is built, but its Completable runs only if the
    // server call succeeds. If the server call fails, andThen never subscribes it. The server gets
    // the whole data object, while the local store gets only its vote value.
    return wcjService.voteIngredient(requestObject.getDietId(), requestObject.getIngredientId(), requestObject.getData())
        .andThen(userRepository.saveIngredientVote(requestObject.getDietId(), requestObject.getIngredientId(), requestObject.getData().getVote()));
  }
}
