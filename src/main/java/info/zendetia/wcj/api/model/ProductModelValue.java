/*
 * Immutable product record with an id, gtin and name, optional pack size, nutri-score, photo
 * filename, url and buy button, and required lists of ingredients and labels. The constructor
 * rejects null for gtin, name, ingredients and label and leaves the other strings nullable. equals
 * and hashCode check each nullable field for null and dereference the others directly. The lists
 * are stored as passed, so their equality and hashing follow the List the caller supplied.
 */
package info.zendetia.wcj.api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ProductModelValue extends ProductModel {
  public final int id;

  public final String gtin;

  public final String name;

  public final String packSize;

  public final String nutriScore;

  public final String photoFilename;

  public final List<ProductIngredientModel> ingredients;

  public final List<String> label;

  public final String url;

  public final String buyButton;

  public ProductModelValue(
      int id,
      String gtin,
      String name,
      String packSize,
      String nutriScore,
      String photoFilename,
      List<ProductIngredientModel> ingredients,
      List<String> label,
      String url,
      String buyButton) {
    this.id = id;
    // gtin and name are mandatory, and a null throws a NullPointerException naming the field.
    if (gtin == null) {
      throw new NullPointerException("Null gtin");
    }
    this.gtin = gtin;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    // packSize, nutriScore and photoFilename may be null; equals, hashCode and toString treat null
    // as a value of its own.
    this.packSize = packSize;
    this.nutriScore = nutriScore;
    this.photoFilename = photoFilename;
    // The lists must be non-null but may be empty, so a product with no ingredients is still
    // valid.
    if (ingredients == null) {
      throw new NullPointerException("Null ingredients");
    }
    this.ingredients = ingredients;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    // url and buyButton are optional and stored unchecked.
    this.url = url;
    this.buyButton = buyButton;
  }

  @Override
  @SerializedName("id")
  public final int getId() {
    return id;
  }

  @Override
  @SerializedName("gtin")
  public final String getGtin() {
    return gtin;
  }

  @Override
  @SerializedName("name")
  public final String getName() {
    return name;
  }

  @Override
  @SerializedName("packSize")
  public final String getPackSize() {
    return packSize;
  }

  @Override
  @SerializedName("nutriScore")
  public final String getNutriScore() {
    return nutriScore;
  }

  @Override
  @SerializedName("photoFilename")
  public final String getPhotoFilename() {
    return photoFilename;
  }

  @Override
  @SerializedName("ingredients")
  public final List<ProductIngredientModel> getIngredients() {
    return ingredients;
  }

  @Override
  @SerializedName("label")
  public final List<String> getLabels() {
    return label;
  }

  @Override
  @SerializedName("url")
  public final String getUrl() {
    return url;
  }

  @Override
  @SerializedName("buyButton")
  public final String getBuyButton() {
    return buyButton;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductModel) {
      ProductModel that = (ProductModel) o;
      // Compares against any ProductModel: required fields compare directly, nullable ones match
      // when both are null or both are equal, and the lists use List.equals, which compares
      // elements pairwise in order.
      return (this.id == that.getId())
           && (this.gtin.equals(that.getGtin()))
           && (this.name.equals(that.getName()))
           && ((this.packSize == null) ? (that.getPackSize() == null) : this.packSize.equals(that.getPackSize()))
           && ((this.nutriScore == null) ? (that.getNutriScore() == null) : this.nutriScore.equals(that.getNutriScore()))
           && ((this.photoFilename == null) ? (that.getPhotoFilename() == null) : this.photoFilename.equals(that.getPhotoFilename()))
           && (this.ingredients.equals(that.getIngredients()))
           && (this.label.equals(that.getLabels()))
           && ((this.url == null) ? (that.getUrl() == null) : this.url.equals(that.getUrl()))
           && ((this.buyButton == null) ? (that.getBuyButton() == null) : this.buyButton.equals(that.getBuyButton()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= gtin.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    // A null optional field XORs in 0 instead of a hash, so a product with no pack size still
    // hashes consistently with equals.
    h$ ^= (packSize == null) ? 0 : packSize.hashCode();
    h$ *= 1000003;
    h$ ^= (nutriScore == null) ? 0 : nutriScore.hashCode();
    h$ *= 1000003;
    h$ ^= (photoFilename == null) ? 0 : photoFilename.hashCode();
    h$ *= 1000003;
    // List.hashCode depends on element order, so the same ingredients in another order give a
    // different hash, just as List.equals treats them as different.
    h$ ^= ingredients.hashCode();
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    h$ ^= (buyButton == null) ? 0 : buyButton.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "ProductModel{"
         + "id=" + id + ", "
         + "gtin=" + gtin + ", "
         + "name=" + name + ", "
         + "packSize=" + packSize + ", "
         + "nutriScore=" + nutriScore + ", "
         + "photoFilename=" + photoFilename + ", "
         + "ingredients=" + ingredients + ", "
         + "label=" + label + ", "
         + "url=" + url + ", "
         + "buyButton=" + buyButton
        + "}";
  }
}
