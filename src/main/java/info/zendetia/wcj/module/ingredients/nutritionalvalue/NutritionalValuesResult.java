/*
 * Immutable holder of one nutritional value key, with value equality against any
 * NutritionalValuesResultBase.
 */
package info.zendetia.wcj.module.ingredients.nutritionalvalue;

public final class NutritionalValuesResult extends NutritionalValuesResultBase {

  public final String nutritionalValue;

  public NutritionalValuesResult(String key) {
    nutritionalValue = key;
  }

  @Override
  public final String getNutritionalValue() {
    return nutritionalValue;
  }

  @Override
  public final boolean equals(Object o) {
    boolean equal = true;
    if (o == this) {
      return true;
    }
    // Any NutritionalValuesResultBase is accepted, not only this class, and keys are compared
    // through getNutritionalValue. Two null keys count as equal; a null key never equals a
    // non-null one.
    if (o instanceof NutritionalValuesResultBase) {
      NutritionalValuesResultBase other = (NutritionalValuesResultBase) o;
      String value = nutritionalValue;
      String otherValue = other.getNutritionalValue();
      if (value == null) {
        if (otherValue != null) {
          equal = false;
        }
      } else {
        equal = value.equals(otherValue);
      }
      return equal;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    String value = nutritionalValue;
    // The key's hash is XORed with a fixed constant. A null key yields the constant alone, and
    // equal keys give equal hashes.
    return (value == null ? 0 : value.hashCode()) ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return new StringBuilder("NutritionalValuesResult{nutritionalValue=").append(nutritionalValue).append("}").toString();
  }
}
