/*
 * Carries two strings across a Parcel in the safe-parcel layout, created back through
 * TwoStringParcelCreator.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kn2;

public final class TwoStringParcel extends m5.a_2 {

    public static final Parcelable.Creator<TwoStringParcel> CREATOR = new TwoStringParcelCreator();

    public final String first;
    public final String second;

    public TwoStringParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes first as field 1 and second as field 2 inside one object header; a reader must
        // use the same ids.
        int start = kn2.t(parcel, 20293);
        kn2.o(parcel, 1, this.first);
        kn2.o(parcel, 2, this.second);
        kn2.w(parcel, start);
    }
}
