package info.zendetia.wcj.api.model;

import jsonmodel.JsonModel;
import serialization.JsonField;

/**
 * Pairs an ingredient with its normalized form; each is a nested JSON object under its key.
 */
@JsonModel
public abstract class ProductIngredientModel {

  @JsonField("ingredient")
  public abstract IngredientItemModel getIngredient();

  @JsonField("normalizedIngredient")
  public abstract NormalizedIngredientModel getNormalizedIngredient();
}
