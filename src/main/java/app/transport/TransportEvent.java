package app.transport;

import app.events.EventPayload;

import java.util.Map;

/**
 * An event on its way to a transport backend: the transport it belongs to, an optional code, the
 * encoded payload, wall-clock and uptime timestamps, and string metadata.
 */
public abstract class TransportEvent {
    public abstract String getTransportName();

    public abstract Integer getCode();

    public abstract EventPayload getPayload();

    public abstract long getTimestampMs();

    public abstract long getUptimeMs();

    public abstract Map<String, String> getMetadata();
}
