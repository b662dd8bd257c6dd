/*
 * Immutable value holding one ingredient item's id, type, name, details and photo filename, read
 * back through the IngredientItemModel getters whose @SerializedName keys name the JSON fields.
 * The constructor rejects null for every string, so equals, hashCode and toString can dereference
 * the strings without checks. Equality is by value against any IngredientItemModel, and hashCode
 * mixes the same five fields so that equal objects hash alike.
 */
package info.zendetia.wcj.api.model;

import com.google.gson.annotations.SerializedName;

public final class IngredientItemModelValue extends IngredientItemModel {
  public final int id;

  public final String type;

  public final String name;

  public final String details;

  public final String photoFilename;

  public IngredientItemModelValue(
      int id,
      String type,
      String name,
      String details,
      String photoFilename) {
    this.id = id;
    // Each string field is required, and a null fails fast here with a NullPointerException naming
    // the field before the object exists.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (details == null) {
      throw new NullPointerException("Null details");
    }
    this.details = details;
    if (photoFilename == null) {
      throw new NullPointerException("Null photoFilename");
    }
    this.photoFilename = photoFilename;
  }

  @Override
  @SerializedName("id")
  public final int getId() {
    return id;
  }

  @Override
  @SerializedName("type")
  public final String getType() {
    return type;
  }

  @Override
  @SerializedName("name")
  public final String getName() {
    return name;
  }

  @Override
  @SerializedName("details")
  public final String getDetails() {
    return details;
  }

  @Override
  @SerializedName("photoFilename")
  public final String getPhotoFilename() {
    return photoFilename;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters of the abstract type, so an instance of another
    // IngredientItemModel subclass with the same five values counts as equal.
    if (o instanceof IngredientItemModel) {
      IngredientItemModel that = (IngredientItemModel) o;
      return (this.id == that.getId())
           && (this.type.equals(that.getType()))
           && (this.name.equals(that.getName()))
           && (this.details.equals(that.getDetails()))
           && (this.photoFilename.equals(that.getPhotoFilename()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, in
    // declaration order; for example, id 5 gives 1000003 ^ 5 = 1000006 before type is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= details.hashCode();
    h$ *= 1000003;
    h$ ^= photoFilename.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "IngredientItemModel{"
         + "id=" + id + ", "
         + "type=" + type + ", "
         + "name=" + name + ", "
         + "details=" + details + ", "
         + "photoFilename=" + photoFilename
        + "}";
  }
}
