/*
 * Schedules sending of Crashlytics reports when enabled, wrapping a b0_2 callable for the reporter
 * and settings provider in a w0_2 runnable on the reporter's own executor.
 */
package app.crashreport;

import i8.b0_2;
import i8.d0_2;
import i8.w0_2;
import i8.y0;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class ReportSenderTask implements Callable {

    public final boolean sendEnabled;
    public final d0_2 reporter;
    public final p8.e_2 settingsProvider;

    public ReportSenderTask(boolean sendEnabled, d0_2 reporter, p8.e_2 settingsProvider) {
        this.sendEnabled = sendEnabled;
        this.reporter = reporter;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object call() {
        // When sending is disabled, nothing is scheduled; call always returns null, so no task
        // reaches the caller.
        if (sendEnabled) {
            d0_2 reporter = this.reporter;
            reporter.getClass();
            p8.e_2 settingsProvider = this.settingsProvider;

            b0_2 reportCallable = new b0_2(reporter, settingsProvider);
            ExecutorService executor = y0.a;
            h6.h_2 taskSource = new h6.h_2<>();

            ExecutorService executorService = reporter.l;

            // Runs on the reporter's executor l, which is also passed to w0_2 together with the
            // task source.
            executorService.execute(new w0_2(reportCallable, executorService, taskSource));
        }

        return null;
    }
}
