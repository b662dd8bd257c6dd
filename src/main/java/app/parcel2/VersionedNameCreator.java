package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a VersionedName back from the fields VersionedName.writeToParcel writes: 1 the name, 2 the
 * legacy version, 3 the version code.
 */
public class VersionedNameCreator implements Parcelable.Creator<VersionedName> {
    @Override
    public VersionedName createFromParcel(final Parcel parcel) {
        final int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int legacyVersion = 0;
        // A missing field 3 keeps -1, the unset mark, so getVersion falls back to the legacy value.
        long versionCode = -1L;

        while (parcel.dataPosition() < objectEnd) {
            final int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0002':
                    legacyVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0003':
                    versionCode = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new VersionedName(legacyVersion, versionCode, name);
    }

    @Override
    public VersionedName[] newArray(final int size) {
        return new VersionedName[size];
    }
}
