/*
 * Rebuilds a StringIntParcel by reading safe-parcel fields until the object's end position,
 * keeping field 1 as text and field 2 as count.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringIntParcelCreator implements Parcelable.Creator<StringIntParcel> {

    @Override
    public final StringIntParcel createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends.
        int end = SafeParcelReader.o(parcel);
        String text = null;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                text = SafeParcelReader.d(parcel, readInt);
            } else if (fieldId != 2) {
                SafeParcelReader.n(parcel, readInt);
            } else {
                count = SafeParcelReader.k(parcel, readInt);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.h(parcel, end);
        return new StringIntParcel(count, text);
    }

    @Override
    public final StringIntParcel[] newArray(int size) {
        return new StringIntParcel[size];
    }
}
