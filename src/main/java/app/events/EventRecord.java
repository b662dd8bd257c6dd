package app.events;

import app.transport.TransportEvent;

import java.util.Map;

/**
 * The event value built from stored rows. Build it with Builder; transport name, payload and
 * metadata are required.
 */
public final class EventRecord extends TransportEvent {
    public final String transportName;
    public final Integer code;
    public final EventPayload payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public EventRecord(String transportName, Integer code, EventPayload payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }

    @Override
    public String getTransportName() {
        return transportName;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public EventPayload getPayload() {
        return payload;
    }

    @Override
    public long getTimestampMs() {
        return eventMillis;
    }

    @Override
    public long getUptimeMs() {
        return uptimeMillis;
    }

    @Override
    public Map<String, String> getMetadata() {
        return metadata;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransportEvent)) {
            return false;
        }
        TransportEvent other = (TransportEvent) o;
        return transportName.equals(other.getTransportName())
                && (code == null ? other.getCode() == null : code.equals(other.getCode()))
                && payload.equals(other.getPayload())
                && eventMillis == other.getTimestampMs()
                && uptimeMillis == other.getUptimeMs()
                && metadata.equals(other.getMetadata());
    }

    @Override
    public int hashCode() {
        int hash = (transportName.hashCode() ^ 1000003) * 1000003 ^ (code == null ? 0 : code.hashCode());
        hash = (hash * 1000003 ^ payload.hashCode()) * 1000003 ^ (int) (eventMillis >>> 32 ^ eventMillis);
        hash = hash * 1000003 ^ (int) (uptimeMillis >>> 32 ^ uptimeMillis);
        return hash * 1000003 ^ metadata.hashCode();
    }

    @Override
    public String toString() {
        return "EventRecord{transportName=" + transportName + ", code=" + code
                + ", payload=" + payload + ", eventMillis=" + eventMillis
                + ", uptimeMillis=" + uptimeMillis + ", metadata=" + metadata + "}";
    }

    /**
     * Collects the parts of an EventRecord; the fields may be set directly.
     */
    public static final class Builder {
        public String transportName;
        public Integer code;
        public EventPayload payload;
        public long eventMillis;
        public long uptimeMillis;
        public Map<String, String> metadata;

        public Builder setTransportName(String transportName) {
            if (transportName == null) {
                throw new NullPointerException("Null transportName");
            }
            this.transportName = transportName;
            return this;
        }

        public Builder addPayload(EventPayload payload) {
            if (payload == null) {
                throw new NullPointerException("Null payload");
            }
            this.payload = payload;
            return this;
        }

        public EventRecord build() {
            String missing = "";
            if (transportName == null) {
                missing += " transportName";
            }
            if (payload == null) {
                missing += " payload";
            }
            if (metadata == null) {
                missing += " metadata";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new EventRecord(transportName, code, payload, eventMillis, uptimeMillis, metadata);
        }
    }
}
