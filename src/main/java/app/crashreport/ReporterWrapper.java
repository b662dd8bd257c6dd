/*
 * Holds one d0_2 reporter reference fixed at construction.
 */
package app.crashreport;

import i8.d0_2;

public final class ReporterWrapper {

    public final d0_2 reporter;

    public ReporterWrapper(d0_2 reporter) {
        this.reporter = reporter;
    }
}
