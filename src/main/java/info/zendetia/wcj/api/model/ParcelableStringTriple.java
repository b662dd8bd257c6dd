/*
 * Makes the three normalized-ingredient names Parcelable so they can travel through an Android
 * Parcel: writeToParcel writes originalName, displayName and normalizedName in that order, and
 * CREATOR reads three strings back in the same order.
 */
package info.zendetia.wcj.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringTriple extends NormalizedIngredientModelValue {

  public ParcelableStringTriple(String originalName, String displayName, String normalizedName) {
    super(originalName, displayName, normalizedName);
  }

  public static final Parcelable.Creator<ParcelableStringTriple> CREATOR = new Parcelable.Creator<ParcelableStringTriple>() {
    @Override
    public ParcelableStringTriple createFromParcel(Parcel source) {
      // Java evaluates arguments left to right, so the first string read becomes originalName;
      // changing the write order would shift every name into the wrong field.
      return new ParcelableStringTriple(source.readString(), source.readString(), source.readString());
    }

    @Override
    public ParcelableStringTriple[] newArray(int size) {
      return new ParcelableStringTriple[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(originalName);
    dest.writeString(displayName);
    dest.writeString(normalizedName);
  }
}
