/*
 * Computes the delay before a retry for an event priority, using per-priority backend settings
 * (period, maximum delay, constraint flags) and a clock that subclasses supply. A priority missing
 * from the backend map makes computeDelay throw a NullPointerException.
 */
package app.scheduling;

import app.priority.EventPriority;
import app.time.TimeSource;

import java.util.Map;
import java.util.Set;

public abstract class SchedulerBase {

    public enum Constraint {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }

    public abstract TimeSource getClock();

    public abstract Map<EventPriority, BackendConfig> getBackends();

    // Backoff grows by powers of three from the base period, kept between the remaining time and the maximum delay.
    public final long computeDelay(EventPriority priority, long minTimestamp, int attemptNumber) {
        // Time left until minTimestamp, which may be negative; the delay is never shorter than
        // this unless the maximum delay is smaller, because the min is applied last.
        long timeDiff = minTimestamp - getClock().getTime();
        BackendConfig backendConfig = getBackends().get(priority);
        long period = backendConfig.getPeriod();
        int previousAttempts = attemptNumber - 1;
        // A period of 1 or less uses 2 in this log term only. For attempt 1, log(0) is negative
        // infinity, so max becomes 1 and the delay is the period. For attempt 3 with period 1000,
        // max = log(10000)/log(2000) ≈ 1.21, which gives about 9 × 1000 × 1.21 ≈ 10,905.
        double max = Math.max(1.0d, Math.log(10000.0d) / Math.log(((long) previousAttempts) * (period > 1 ? period : 2L)));
        return Math.min(Math.max((long) (Math.pow(3.0d, previousAttempts) * period * max), timeDiff), backendConfig.getMaxDelay());
    }

    public static abstract class BackendConfig {

        public static abstract class Builder {
        }

        public abstract Set<Constraint> getFlags();

        public abstract long getMaxDelay();

        public abstract long getPeriod();
    }
}
