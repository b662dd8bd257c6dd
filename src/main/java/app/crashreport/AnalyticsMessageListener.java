/*
 * Receives analytics connector messages, logs them verbosely when enabled, and routes each named
 * event's params bundle to the crash or the other listener.
 */
package app.crashreport;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

public final class AnalyticsMessageListener implements z7.a_2.a_3 {

    public g8.b_2 otherListener;
    public g8.b_2 crashListener;

    @Override
    public final void a(int id, Bundle message) {
        String format = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(id), message);

        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", format, null);
        }

        // Messages without a "name" string are dropped.
        String eventName = message.getString("name");
        if (eventName != null) {
            Bundle bundle = message.getBundle("params");
            // A missing params bundle becomes empty, so the origin check and delivery still get a
            // non-null bundle.
            if (bundle == null) {
                bundle = new Bundle();
            }

            g8.b_2 target;

            // events with the "clx" origin go to the crash listener
            if ("clx".equals(bundle.getString("_o"))) {
                target = crashListener;
            } else {
                target = otherListener;
            }

            // Both targets stay null until AnalyticsRegistrar assigns them, so earlier events are
            // discarded.
            if (target != null) {
                target.a(bundle, eventName);
            }
        }
    }
}
