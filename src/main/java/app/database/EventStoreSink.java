/*
 * Receives flush requests and records counts of dropped events by reason and transport name, and
 * exposes the accumulated counter.
 */
package app.database;

import app.transport.metrics.DroppedEventLog;
import app.transport.metrics.StoreMetrics;

public interface EventStoreSink {
    void flush();
    StoreMetrics getDropCounter();
    void recordDropped(long count, DroppedEventLog.Reason reason, String transportName);
}
