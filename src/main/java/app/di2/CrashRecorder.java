/*
 * Sends exceptions to Firebase Crashlytics. A null exception is logged as a warning and dropped,
 * and any other exception goes to the shared Crashlytics instance.
 */
package app.di2;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import crash.ExceptionRecorder;

public final class CrashRecorder implements ExceptionRecorder {

    @Override
    public void recordException(Exception exception) {
        FirebaseCrashlytics reporter = FirebaseCrashlytics.getInstance();
        // This check runs before the null-exception test, so even a null argument throws if
        // Crashlytics is not available.
        if (reporter == null) {
            throw new NullPointerException(
                    "FirebaseCrashlytics component is not present.");
        }
        if (exception == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
        } else {
            Thread thread = Thread.currentThread();
            long timestamp = System.currentTimeMillis();
            reporter.recordException(exception);
        }
    }

}
