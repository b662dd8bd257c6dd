/*
 * Stores an ingredient's original, display and normalized names, all required to be non-null, with
 * final getters, string form, equality and hash. The class is abstract, so instances come only
 * from a subclass, which inherits these members and cannot override them.
 */
package info.zendetia.wcj.api.model;

import com.google.gson.annotations.SerializedName;

public abstract class NormalizedIngredientModelValue extends NormalizedIngredientModel {

  public final String originalName;

  public final String displayName;

  public final String normalizedName;

  /**
   * Rejects each null in order, original name first. The three strings are kept as given, with no
   * trimming or case change.
   */
  public NormalizedIngredientModelValue(
      String originalName,
      String displayName,
      String normalizedName) {
    if (originalName == null) {
      throw new NullPointerException("Null originalName");
    }
    this.originalName = originalName;
    if (displayName == null) {
      throw new NullPointerException("Null displayName");
    }
    this.displayName = displayName;
    if (normalizedName == null) {
      throw new NullPointerException("Null normalizedName");
    }
    this.normalizedName = normalizedName;
  }

  @SerializedName("originalName")
  @Override
  public final String getOriginalName() {
    return originalName;
  }

  @SerializedName("displayName")
  @Override
  public final String getDisplayName() {
    return displayName;
  }

  @SerializedName("normalizedName")
  @Override
  public final String getNormalizedName() {
    return normalizedName;
  }

  @Override
  public final String toString() {
    return "NormalizedIngredientModel{"
        + "originalName=" + originalName + ", "
        + "displayName=" + displayName + ", "
        + "normalizedName=" + normalizedName
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality needs all three names to match exactly, case included, and accepts any
    // NormalizedIngredientModel through its getters.
    if (o instanceof NormalizedIngredientModel) {
      NormalizedIngredientModel that = (NormalizedIngredientModel) o;
      return (this.originalName.equals(that.getOriginalName()))
           && (this.displayName.equals(that.getDisplayName()))
           && (this.normalizedName.equals(that.getNormalizedName()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Three multiply-and-XOR rounds, one per name, so swapping two names generally changes the
    // hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= originalName.hashCode();
    h$ *= 1000003;
    h$ ^= displayName.hashCode();
    h$ *= 1000003;
    h$ ^= normalizedName.hashCode();
    return h$;
  }

}
