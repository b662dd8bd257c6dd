package rx.internal;

import io.reactivex.internal.fuseable.QueueDisposable;

public abstract class BaseQueue<T> implements QueueDisposable<T> {
    /**
     * Offering is not supported. Every call throws UnsupportedOperationException.
     */
    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
