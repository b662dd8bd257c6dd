package app.di2;

import android.util.Log;

import crash.ExceptionRecorder;

public final class CrashRecorder implements ExceptionRecorder {

    @Override
    public void recordException(Exception exception) {
        x7.e_2 crashlytics = x7.e_2.b();
        crashlytics.a();
        e8.h_2 reporter = crashlytics.d.a(e8.h_2.class);
        // Checked before the null test, so a missing component throws even when exception is null.
        if (reporter == null) {
            throw new NullPointerException(
                    "FirebaseCrashlytics component is not present.");
        }
        // A null exception is only logged, never queued to worker.
        if (exception == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
        } else {
            i8.z_2 reporter1 = reporter.a.g;
            // Thread and time are taken on the caller's thread, before the task is handed to
            // worker.
            Thread thread = Thread.currentThread();
            long timestamp = System.currentTimeMillis();
            i8.w_2 task = new i8.w_2(reporter1, timestamp, exception, thread);
            i8.l_2 worker = reporter1.e;
            worker.a(new i8.m_2(task));
        }
    }

}
