package app.database;

import app.transport.TransportEvent;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * An event as stored by the event store: its row id, its transport context and the event itself.
 */
public abstract class PersistedEventBase {
    public abstract long getId();

    public abstract TransportContext getTransportContext();

    public abstract TransportEvent getEvent();
}
