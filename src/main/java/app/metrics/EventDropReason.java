package app.metrics;

/**
 * Why stored events were dropped before they could be sent.
 */
public final class EventDropReason {

    /**
     * The drop reasons, in the order their numbers are stored.
     */
    public enum Code {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOAD,
        SERVER_ERROR
    }

    private EventDropReason() {
    }
}
