/*
 * Request value naming a diet and an ingredient together with the vote body to send for them. The
 * constructor accepts only the concrete DietIngredientVoteDataValue but stores and returns it as
 * the abstract DietIngredientVoteData. Equality and hashing cover both ids and the vote body.
 */
package info.zendetia.wcj.api.request;

public final class VoteDietIngredientRequest extends VoteDietIngredientRequestBase {
  public final int dietId;

  public final int ingredientId;

  public final DietIngredientVoteData data;

  public VoteDietIngredientRequest(int dietId, int ingredientId, DietIngredientVoteDataValue data) {
    this.dietId = dietId;
    this.ingredientId = ingredientId;
    this.data = data;
  }

  @Override
  public final int getDietId() {
    return dietId;
  }

  @Override
  public final int getIngredientId() {
    return ingredientId;
  }

  @Override
  public final DietIngredientVoteData getData() {
    return data;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VoteDietIngredientRequestBase) {
      VoteDietIngredientRequestBase that = (VoteDietIngredientRequestBase) o;
      // The vote body is compared through DietIngredientVoteData equality, so both the vote value
      // and the GUID take part.
      return (this.dietId == that.getDietId())
           && (this.ingredientId == that.getIngredientId())
           && (this.data.equals(that.getData()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= dietId;
    h$ *= 1000003;
    h$ ^= ingredientId;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "VoteDietIngredientRequest{"
         + "dietId=" + dietId + ", "
         + "ingredientId=" + ingredientId + ", "
         + "data=" + data
        + "}";
  }
}
