/*
 * Declares the JSON shape of a product: an id, text fields, a list of ingredients and a list of
 * labels, each getter tied by SerializedName to its JSON key. The GenerateTypeAdapter annotation
 * pairs it with ProductModel_GsonTypeAdapter. The final short-named methods give a second way to
 * read the same values by forwarding to the getters.
 */
package info.zendetia.wcj.api.model;

import com.google.gson.annotations.SerializedName;
import com.ryanharter.auto.value.gson.GenerateTypeAdapter;

import java.util.List;

@GenerateTypeAdapter
public abstract class ProductModel {
  @SerializedName("id")
  public abstract int getId();

  @SerializedName("gtin")
  public abstract String getGtin();

  @SerializedName("name")
  public abstract String getName();

  @SerializedName("packSize")
  public abstract String getPackSize();

  @SerializedName("nutriScore")
  public abstract String getNutriScore();

  @SerializedName("photoFilename")
  public abstract String getPhotoFilename();

  @SerializedName("ingredients")
  public abstract List<ProductIngredientModel> getIngredients();

  /**
   * The JSON key is the singular label while the getter is plural, so the adapter and any payload
   * must use label.
   */
  @SerializedName("label")
  public abstract List<String> getLabels();

  @SerializedName("url")
  public abstract String getUrl();

  @SerializedName("buyButton")
  public abstract String getBuyButton();

  /* The names the product screen's ProductLoadCallback reads, each handing on to the getter above. */

  public final int id() {
    return getId();
  }

  public final String gtin() {
    return getGtin();
  }

  public final String name() {
    return getName();
  }

  public final String packSize() {
    return getPackSize();
  }

  public final String nutriScore() {
    return getNutriScore();
  }

  public final String photoFilename() {
    return getPhotoFilename();
  }

  public final List<ProductIngredientModel> ingredients() {
    return getIngredients();
  }

  public final List<String> label() {
    return getLabels();
  }

  public final String url() {
    return getUrl();
  }

  public final String buyButton() {
    return getBuyButton();
  }
}
