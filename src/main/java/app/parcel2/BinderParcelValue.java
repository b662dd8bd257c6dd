package app.parcel2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A package name, a callback binder and two flags, sent as one parcel.
 */
public final class BinderParcelValue extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BinderParcelValue> CREATOR = new BinderParcelCreator();

    public final String packageName;
    public final IBinder callback;
    public final boolean enabled;
    public final boolean message;

    public BinderParcelValue(String packageName, IBinder callback, boolean enabled, boolean message) {
        this.packageName = packageName;
        this.callback = callback;
        this.enabled = enabled;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 4 must match the cases in BinderParcelCreator.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.packageName, false);
        SafeParcelWriter.writeIBinder(parcel, 2, this.callback, false);
        SafeParcelWriter.writeBoolean(parcel, 3, this.enabled);
        SafeParcelWriter.writeBoolean(parcel, 4, this.message);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
