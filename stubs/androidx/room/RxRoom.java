// Stand-in for androidx.room.RxRoom from room-rxjava2, which is not served at a usable version.
// Only createSingle is called: it runs the query callable on subscription; the generated
// single-row callables throw EmptyResultSetException themselves when no row matches.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class RxRoom {

    /**
     * Runs the callable for each subscriber and emits its result or its EmptyResultSetException.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
