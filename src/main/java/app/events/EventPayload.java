package app.events;

import app.encoding.EncodingKey;

import java.util.Arrays;

/**
 * Payload bytes of an event together with the encoding they were written in.
 */
public final class EventPayload {
    public final EncodingKey encoding;
    public final byte[] bytes;

    public EventPayload(EncodingKey encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EventPayload)) {
            return false;
        }
        EventPayload other = (EventPayload) o;
        return encoding.equals(other.encoding) && Arrays.equals(bytes, other.bytes);
    }

    @Override
    public int hashCode() {
        return (encoding.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "EventPayload{encoding=" + encoding + ", bytes=[...]}";
    }
}
