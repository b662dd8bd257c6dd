package rx.disposables;

import io.reactivex.CompletableObserver;
import io.reactivex.internal.fuseable.QueueDisposable;

public enum EmptyDisposable implements QueueDisposable<Object> {
    INSTANCE,
    NEVER;

    /**
     * INSTANCE is handed to s.c before onError, so the subscriber always sees that call first.
     */
    public static void error(Throwable e, CompletableObserver s) {
        s.onSubscribe(INSTANCE);
        s.onError(e);
    }

    @Override
    public final int requestFusion(int mode) {
        return 2;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean offer(Object v1, Object v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void clear() {
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final boolean offer(Object v) {
        // Nothing can be queued, so poll always returns null.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isDisposed() {
        // Only INSTANCE reports true here; NEVER reports false.
        return this == INSTANCE;
    }
}
