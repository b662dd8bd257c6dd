package info.zendetia.wcj.api.model;

import java.util.List;

@za.a_2
public abstract class ProductModel {
  /**
   * The JSON keys here must match the strings the adapter reads and writes.
   */
  @n9.b_2("id")
  public abstract int getId();

  @n9.b_2("gtin")
  public abstract String getGtin();

  @n9.b_2("name")
  public abstract String getName();

  @n9.b_2("packSize")
  public abstract String getPackSize();

  @n9.b_2("nutriScore")
  public abstract String getNutriScore();

  @n9.b_2("photoFilename")
  public abstract String getPhotoFilename();

  @n9.b_2("ingredients")
  public abstract List<ProductIngredientModel> getIngredients();

  /**
   * The key is "label", singular, although the getter is getLabels.
   */
  @n9.b_2("label")
  public abstract List<String> getLabels();

  @n9.b_2("url")
  public abstract String getUrl();

  @n9.b_2("buyButton")
  public abstract String getBuyButton();
}
