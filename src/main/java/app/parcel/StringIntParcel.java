/*
 * Carries a string and an int across a Parcel in the safe-parcel layout, with
 * StringIntParcelCreator reading it back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kn2;

public final class StringIntParcel extends m5.a_2 {

    public static final Parcelable.Creator<StringIntParcel> CREATOR = new StringIntParcelCreator();

    public final String text;
    public final int count;

    public StringIntParcel(int count, String text) {
        this.text = text;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens the object header, writes text as field 1 and count as field 2, then closes it at
        // the saved start; the field ids must match the creator.
        int start = kn2.t(parcel, 20293);
        kn2.o(parcel, 1, this.text);
        kn2.l(parcel, 2, this.count);
        kn2.w(parcel, start);
    }
}
