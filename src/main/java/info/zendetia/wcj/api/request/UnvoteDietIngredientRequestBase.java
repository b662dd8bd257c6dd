/*
 * Abstract accessors for the diet id, ingredient id and GUID of an unvote request.
 */
package info.zendetia.wcj.api.request;

public abstract class UnvoteDietIngredientRequestBase {
  public abstract int getDietId();

  public abstract int getIngredientId();

  public abstract String getGuid();
}
