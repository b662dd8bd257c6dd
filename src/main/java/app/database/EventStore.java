/*
 * Declares the persistence operations for transport events: storing and loading events per
 * transport context, marking them sent or failed, tracking each context's next call time, and
 * cleaning up. Because it extends Closeable, callers release it with close().
 */
package app.database;

import app.transport.TransportContext;
import app.transport.TransportEvent;

import java.io.Closeable;

public interface EventStore extends Closeable {
    int cleanUp();
    boolean hasPendingEvents(TransportContext transportContext);
    long nextCallTime(TransportContext transportContext);
    PersistedEvent persist(TransportContext transportContext, TransportEvent event);
    void markSent(Iterable<PersistedEventBase> events);
    void markFailed(Iterable<PersistedEventBase> events);
    Iterable<TransportContext> loadTransportContexts();
    void recordNextCallTime(long nextCallTimeMs, TransportContext transportContext);
    Iterable<PersistedEventBase> loadEvents(TransportContext transportContext);
}
