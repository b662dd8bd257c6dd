package info.zendetia.wcj.api.model;

import com.google.gson.annotations.SerializedName;
import com.ryanharter.auto.value.gson.GenerateTypeAdapter;

import java.util.List;

@GenerateTypeAdapter
public abstract class ProductModel {
  /**
   * The JSON keys here must match the strings the adapter reads and writes.
   */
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
   * The key is "label", singular, although the getter is getLabels.
   */
  @SerializedName("label")
  public abstract List<String> getLabels();

  @SerializedName("url")
  public abstract String getUrl();

  @SerializedName("buyButton")
  public abstract String getBuyButton();
}
