/*
 * Supplies the client-building hook for a Google Play services API; the options argument it
 * receives must be a ClientOptions instance.
 */
package app.api;

import android.content.Context;
import android.os.Looper;

public final class ApiClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.e_2 a(Context context, Looper looper, l5.c_2 settings,
            com.google.android.gms.common.api.a_2.c_2 object,
            com.google.android.gms.common.api.c_2.a_2 connectionCallbacks,
            com.google.android.gms.common.api.c_2.b_2 failedListener) {
        // The cast throws ClassCastException if the caller passes options of any other type.
        ClientOptions options = (ClientOptions) object;

        throw null;
    }
}
