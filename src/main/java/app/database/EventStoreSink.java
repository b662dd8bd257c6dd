package app.database;

import app.metrics.EventDropReason;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

/**
 * recordDropped adds count lost events for reason under transportName.
 */
public interface EventStoreSink {
    void flush();
    ClientMetrics getDropCounter();
    void recordDropped(long count, EventDropReason.Code reason, String transportName);
}
