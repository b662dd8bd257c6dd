/*
 * Immutable pairing of a required normalized ingredient with an optional ingredient item, exposed
 * through ProductIngredientModel getters tagged with JSON names. Only normalizedIngredient is
 * null-checked; ingredient may be null, and equals, hashCode and toString each handle that case.
 */
package info.zendetia.wcj.api.model;

import com.google.gson.annotations.SerializedName;

public final class ProductIngredientModelValue extends ProductIngredientModel {
  public final NormalizedIngredientModel normalizedIngredient;

  public final IngredientItemModel ingredient;

  public ProductIngredientModelValue(
      NormalizedIngredientModel normalizedIngredient,
      IngredientItemModel ingredient) {
    if (normalizedIngredient == null) {
      throw new NullPointerException("Null normalizedIngredient");
    }
    this.normalizedIngredient = normalizedIngredient;
    // No null check here, so a product ingredient can exist without a matching ingredient item.
    this.ingredient = ingredient;
  }

  @Override
  @SerializedName("normalizedIngredient")
  public final NormalizedIngredientModel getNormalizedIngredient() {
    return normalizedIngredient;
  }

  @Override
  @SerializedName("ingredient")
  public final IngredientItemModel getIngredient() {
    return ingredient;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductIngredientModel) {
      ProductIngredientModel that = (ProductIngredientModel) o;
      // Two null ingredients count as equal, while a null on only one side makes the objects
      // unequal.
      return (this.normalizedIngredient.equals(that.getNormalizedIngredient()))
           && ((this.ingredient == null) ? (that.getIngredient() == null) : this.ingredient.equals(that.getIngredient()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= normalizedIngredient.hashCode();
    h$ *= 1000003;
    // A null ingredient contributes 0 to the hash, which keeps hashing consistent with the
    // null-equals-null rule in equals.
    h$ ^= (ingredient == null) ? 0 : ingredient.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "ProductIngredientModel{"
         + "normalizedIngredient=" + normalizedIngredient + ", "
         + "ingredient=" + ingredient
        + "}";
  }
}
