package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class ParcelValueCreator implements Parcelable.Creator<ParcelValue> {
    @Override
    public ParcelValue createFromParcel(final Parcel parcel) {
        final int objectEnd = SafeParcelReader.o(parcel);
        boolean done = false;
        int counter = 0;
        String pythonError = null;
        int errorResValue = 0;

        while (parcel.dataPosition() < objectEnd) {
            final int param = parcel.readInt();
            switch ((char) param) {
                case '\u0001':
                    done = SafeParcelReader.i(parcel, param);
                    break;
                case '\u0002':
                    pythonError = SafeParcelReader.d(parcel, param);
                    break;
                case '\u0003':
                    counter = SafeParcelReader.k(parcel, param);
                    break;
                case '\u0004':
                    errorResValue = SafeParcelReader.k(parcel, param);
                    break;
                default:
                    SafeParcelReader.n(parcel, param);
            }
        }

        SafeParcelReader.h(parcel, objectEnd);
        return new ParcelValue(counter, errorResValue, pythonError, done);
    }

    @Override
    public ParcelValue[] newArray(final int size) {
        return new ParcelValue[size];
    }
}
