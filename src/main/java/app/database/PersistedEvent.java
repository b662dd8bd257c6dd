/*
 * Pairs a stored event's database id with its transport context and event as an immutable value.
 * The constructor rejects a null context or event, so equals and hashCode can dereference both
 * without checks. equals accepts any PersistedEventBase whose id, context and event all match.
 */
package app.database;

import app.transport.TransportContext;
import app.transport.TransportEvent;

public final class PersistedEvent extends PersistedEventBase {
    public final long eventId;
    public final TransportContext transportContext;
    public final TransportEvent event;

    public PersistedEvent(long eventId, TransportContext transportContext, TransportEvent event) {
        this.eventId = eventId;
        // Throwing before assignment means no instance can exist with a null context or event.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    @Override
    public final TransportEvent getEvent() {
        return this.event;
    }

    @Override
    public final long getId() {
        return this.eventId;
    }

    @Override
    public final TransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof PersistedEventBase) {
            PersistedEventBase other = (PersistedEventBase) o;
            long otherId = other.getId();
            return eventId != otherId || !transportContext.equals(other.getTransportContext()) || !event.equals(other.getEvent()) ? false : z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long eventId = this.eventId;
        // The 64-bit id is folded to an int by XORing its high and low halves. It is then combined
        // with the context and event hashes using the 1000003 multiplier, covering the same three
        // fields that equals compares.
        return (((int) (eventId >>> 32 ^ eventId) ^ 0xf4243) * 1000003 ^ transportContext.hashCode()) * 1000003 ^ event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + eventId
                + ", transportContext=" + transportContext
                + ", event=" + event + "}";
    }
}
