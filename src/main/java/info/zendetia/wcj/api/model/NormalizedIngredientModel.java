package info.zendetia.wcj.api.model;

import android.os.Parcelable;

import jsonmodel.JsonModel;
import serialization.JsonField;

/**
 * Parcelable, so instances can be put into a Bundle or Intent; the three names map to their JSON
 * keys.
 */
@JsonModel
public abstract class NormalizedIngredientModel implements Parcelable {

  @JsonField("originalName")
  public abstract String getOriginalName();

  @JsonField("displayName")
  public abstract String getDisplayName();

  @JsonField("normalizedName")
  public abstract String getNormalizedName();
}
