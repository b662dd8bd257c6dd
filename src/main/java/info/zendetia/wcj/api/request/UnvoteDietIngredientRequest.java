/*
 * Request value naming a diet, an ingredient and the GUID whose vote on that pair is to be
 * withdrawn. Only the GUID is null-checked, and the two int ids are taken as given.
 */
package info.zendetia.wcj.api.request;

public final class UnvoteDietIngredientRequest extends UnvoteDietIngredientRequestBase {
  public final int dietId;

  public final int ingredientId;

  public final String guid;

  public UnvoteDietIngredientRequest(int dietId, int ingredientId, String guid) {
    this.dietId = dietId;
    this.ingredientId = ingredientId;
    if (guid == null) {
      throw new NullPointerException("Null guid");
    }
    this.guid = guid;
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
  public final String getGuid() {
    return guid;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UnvoteDietIngredientRequestBase) {
      UnvoteDietIngredientRequestBase that = (UnvoteDietIngredientRequestBase) o;
      // All three parts must match, so the same diet and ingredient with another GUID is a
      // different request.
      return (this.dietId == that.getDietId())
           && (this.ingredientId == that.getIngredientId())
           && (this.guid.equals(that.getGuid()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes dietId, ingredientId and the GUID hash in that order; for example, dietId 2 gives
    // 1000003 ^ 2 = 1000001 before ingredientId is multiplied in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= dietId;
    h$ *= 1000003;
    h$ ^= ingredientId;
    h$ *= 1000003;
    h$ ^= guid.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "UnvoteDietIngredientRequest{"
         + "dietId=" + dietId + ", "
         + "ingredientId=" + ingredientId + ", "
         + "guid=" + guid
        + "}";
  }
}
