/*
 * Immutable key/value setting pair, read through SettingModel getters mapped to the JSON keys key
 * and value. Both strings are required, so equality and hashing compare them without null checks.
 */
package info.zendetia.wcj.api.model;

import com.google.gson.annotations.SerializedName;

public final class SettingModelValue extends SettingModel {
  public final String key;

  public final String value;

  public SettingModelValue(
      String key,
      String value) {
    // If either part is missing, a NullPointerException naming it is thrown.
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  @SerializedName("key")
  public final String getKey() {
    return key;
  }

  @Override
  @SerializedName("value")
  public final String getValue() {
    return value;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SettingModel) {
      SettingModel that = (SettingModel) o;
      // Equal to any SettingModel with the same key and value, using case-sensitive String.equals
      // for both.
      return (this.key.equals(that.getKey()))
           && (this.value.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= key.hashCode();
    h$ *= 1000003;
    h$ ^= value.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "SettingModel{"
         + "key=" + key + ", "
         + "value=" + value
        + "}";
  }
}
