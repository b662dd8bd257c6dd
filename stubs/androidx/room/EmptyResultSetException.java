// Stand-in for androidx.room.EmptyResultSetException from room-rxjava2, which is not served at a
// usable version. Thrown when a single-row Rx query finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
