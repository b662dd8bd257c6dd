package app.parcel2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcel creator.
 */
public class BinderParcelCreator implements Parcelable.Creator<BinderParcelValue> {
    @Override
    public BinderParcelValue createFromParcel(final Parcel parcel) {
        String packageName = null;
        IBinder callback = null;
        boolean enabled = false;
        int size = SafeParcelReader.o(parcel);
        boolean message = false;
        while (parcel.dataPosition() < size) {
            int surrogate = parcel.readInt();
            switch ((char) surrogate) {
                case '\u0001':
                    packageName = SafeParcelReader.d(parcel, surrogate);
                    break;
                case '\u0002':
                    callback = SafeParcelReader.j(parcel, surrogate);
                    break;
                case '\u0003':
                    enabled = SafeParcelReader.i(parcel, surrogate);
                    break;
                case '\u0004':
                    message = SafeParcelReader.i(parcel, surrogate);
                    break;
                default:
                    SafeParcelReader.n(parcel, surrogate);
                    break;
            }
        }
        SafeParcelReader.h(parcel, size);
        return new BinderParcelValue(packageName, callback, enabled, message);
    }

    @Override
    public BinderParcelValue[] newArray(final int size) {
        return new BinderParcelValue[size];
    }
}
