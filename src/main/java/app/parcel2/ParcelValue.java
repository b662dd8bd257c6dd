package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A done flag, an error text and two int values, sent as one parcel.
 */
public final class ParcelValue extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelValue> CREATOR = new ParcelValueCreator();

    public final int counter;
    public final int errorResValue;
    public final String pythonError;
    public final boolean done;

    /**
     * The arguments come in a different order from field ids 1 (done), 2 (pythonError),
     * 3 (counter) and 4 (errorResValue).
     */
    public ParcelValue(int counter, int errorResValue, String pythonError, boolean done) {
        this.counter = counter;
        this.errorResValue = errorResValue;
        this.pythonError = pythonError;
        this.done = done;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids must match the cases in ParcelValueCreator.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.done);
        SafeParcelWriter.writeString(parcel, 2, this.pythonError, false);
        SafeParcelWriter.writeInt(parcel, 3, this.counter);
        SafeParcelWriter.writeInt(parcel, 4, this.errorResValue);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
