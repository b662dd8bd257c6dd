/*
 * Logs a fragment strict-mode violation with its tag under the FragmentStrictMode log tag. It then
 * rethrows the same violation, ending the run with that exception.
 */
package app.strictmode;

import android.util.Log;

import androidx.fragment.app.strictmode.Violation;

import app.runtime.Intrinsics;

public final class PenaltyDeathRunnable implements Runnable {
    public final String tag;
    public final Violation violation;

    public PenaltyDeathRunnable(String tag, Violation violation) {
        this.tag = tag;
        this.violation = violation;
    }

    @Override
    public final void run() {
        Violation violation = this.violation;
        Intrinsics.checkNotNullParameter(violation, "$violation");
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + tag, violation);
        throw violation;
    }
}
