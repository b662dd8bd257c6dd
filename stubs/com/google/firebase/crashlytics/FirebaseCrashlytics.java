// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which needs Google Play
// services and a Firebase project: recordException only writes the exception to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Records non-fatal exceptions by logging them.
 */
public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.");
            return;
        }
        Log.e("FirebaseCrashlytics", "Non-fatal exception recorded", throwable);
    }
}
