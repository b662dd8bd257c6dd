/*
 * Abstract accessors for the diet id, ingredient id and vote body of a vote request.
 */
package info.zendetia.wcj.api.request;

public abstract class VoteDietIngredientRequestBase {
  public abstract int getDietId();

  public abstract int getIngredientId();

  public abstract DietIngredientVoteData getData();
}
