package app.util;

/**
 * Helpers for the small constant sets the lists keep as plain ints numbered from 1.
 */
public final class ValueHashes {

    private ValueHashes() {
    }

    /**
     * Position of a value in its set: the value numbered 1 is at 0.
     */
    public static int indexOf(int value) {
        return value - 1;
    }
}
