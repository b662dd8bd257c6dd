/*
 * Holds a name with an int legacy version and a long version code, and writes them to a Parcel as
 * fields 1, 2 and 3. Equality, hashing, toString and the written field 3 all go through
 * getVersion, which uses versionCode unless it is -1, in which case legacyVersion is used.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kn2;

import java.util.Arrays;

public class VersionedName extends m5.a_2 {
    public static final Parcelable.Creator<VersionedName> CREATOR = new VersionedNameCreator();

    /**
     * The name of the entity.
     */
    public final String name;

    /**
     * The version of the entity.
     */
    @Deprecated
    public final int legacyVersion;

    /**
     * The version of the entity.
     */
    public final long versionCode;

    public VersionedName(final int version, final long code, final String name) {
        this.name = name;
        this.legacyVersion = version;
        this.versionCode = code;
    }

    /**
     * With versionCode 1, getVersion returns 1; the legacy value -1 only appears in parcel field
     * 2.
     */
    public VersionedName(final String name) {
        this.name = name;
        this.versionCode = 1;
        this.legacyVersion = -1;
    }

    @Override
    public boolean equals(final Object object) {
        if (object instanceof VersionedName) {
            final VersionedName that = (VersionedName) object;
            // Names compare null-safely and only the effective version counts, so (3, -1L, "a")
            // equals (7, 3L, "a"), since both report version 3.
            return (this.name != null && this.name.equals(that.name) || this.name == null && that.name == null) && this.getVersion() == that.getVersion();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same name and effective version that equals compares, keeping equal objects
        // on equal hashes.
        return Arrays.hashCode(new Object[]{name, this.getVersion()});
    }

    /**
     * The version of the entity; falls back to the legacy version when unset.
     */
    public long getVersion() {
        return this.versionCode == -1L ? (long) legacyVersion : versionCode;
    }

    @Override
    public String toString() {
        final l5.k_2.a_2 helper = new l5.k_2.a_2(this);
        helper.a(this.name, "name");
        helper.a(this.getVersion(), "version");
        return helper.toString();
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int index) {
        int surrogate = kn2.t(parcel, 20293);
        kn2.o(parcel, 1, name);
        kn2.l(parcel, 2, legacyVersion);
        // The effective version is written rather than the raw code, so a code of -1 goes out as
        // the legacy value.
        kn2.m(parcel, 3, this.getVersion());
        kn2.w(parcel, surrogate);
    }
}
