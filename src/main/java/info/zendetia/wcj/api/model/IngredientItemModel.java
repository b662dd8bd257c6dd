/*
 * Abstract ingredient entry with id, type, name, details and photo file name, each getter mapped
 * to its JSON key for Gson.
 */
package info.zendetia.wcj.api.model;

import com.ryanharter.auto.value.gson.GenerateTypeAdapter;
import com.google.gson.annotations.SerializedName;

@GenerateTypeAdapter
public abstract class IngredientItemModel {

  /**
   * Primitive, so never null; it is 0 when the JSON lacks it.
   */
  @SerializedName("id")
  public abstract int getId();

  @SerializedName("type")
  public abstract String getType();

  @SerializedName("name")
  public abstract String getName();

  @SerializedName("details")
  public abstract String getDetails();

  @SerializedName("photoFilename")
  public abstract String getPhotoFilename();
}
