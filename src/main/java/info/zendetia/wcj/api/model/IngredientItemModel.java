package info.zendetia.wcj.api.model;

import jsonmodel.JsonModel;
import serialization.JsonField;

/**
 * id defaults to 0 when missing; type, name, details and photoFilename stay null when absent or
 * null.
 */
@JsonModel
public abstract class IngredientItemModel {

  @JsonField("id")
  public abstract int getId();

  @JsonField("type")
  public abstract String getType();

  @JsonField("name")
  public abstract String getName();

  @JsonField("details")
  public abstract String getDetails();

  @JsonField("photoFilename")
  public abstract String getPhotoFilename();
}
