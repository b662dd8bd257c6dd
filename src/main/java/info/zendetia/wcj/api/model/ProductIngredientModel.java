/*
 * Abstract pair of an ingredient entry and its normalized names, each nested object mapped to its
 * JSON key for Gson.
 */
package info.zendetia.wcj.api.model;

import com.ryanharter.auto.value.gson.GenerateTypeAdapter;
import com.google.gson.annotations.SerializedName;

@GenerateTypeAdapter
public abstract class ProductIngredientModel {

  @SerializedName("ingredient")
  public abstract IngredientItemModel getIngredient();

  @SerializedName("normalizedIngredient")
  public abstract NormalizedIngredientModel getNormalizedIngredient();
}
