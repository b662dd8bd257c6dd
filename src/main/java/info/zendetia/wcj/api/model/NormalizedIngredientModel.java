/*
 * Abstract triple of ingredient names (original, display and normalized), mapped to JSON keys for
 * Gson and Parcelable so instances can travel in Android Parcels.
 */
package info.zendetia.wcj.api.model;

import android.os.Parcelable;

import com.ryanharter.auto.value.gson.GenerateTypeAdapter;
import com.google.gson.annotations.SerializedName;

@GenerateTypeAdapter
public abstract class NormalizedIngredientModel implements Parcelable {

  @SerializedName("originalName")
  public abstract String getOriginalName();

  @SerializedName("displayName")
  public abstract String getDisplayName();

  @SerializedName("normalizedName")
  public abstract String getNormalizedName();

  /* The names the product screen and IngredientMatchTask read, each handing on to the getter above. */

  public final String originalName() {
    // Calls the abstract getter, so it returns whatever the concrete subclass holds, null
    // included.
    return getOriginalName();
  }

  public final String displayName() {
    return getDisplayName();
  }

  public final String normalizedName() {
    return getNormalizedName();
  }
}
