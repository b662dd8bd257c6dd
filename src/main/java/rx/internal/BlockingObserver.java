package rx.internal;

import java.util.concurrent.CountDownLatch;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/** An observer that counts down once a value, an error or completion arrives and stores the result. */
public final class BlockingObserver<T> extends CountDownLatch implements SingleObserver<T>, CompletableObserver {
    /** The value. */
    public T value;
    /** The exception. */
    public Throwable error;
    /** The upstream. */
    public Disposable upstream;
    /** When set, the upstream is disposed as soon as it arrives. */
    public volatile boolean cancelled;

    public BlockingObserver() {
        // Count 1: the first value, error or completion releases all waiters.
        super(1);
    }

    @Override
    public void onComplete() {
        countDown();
    }

    @Override
    public void onError(Throwable e) {
        // Stored before countDown, so a thread released by the latch sees the error.
        error = e;
        countDown();
    }

    @Override
    public void onSubscribe(Disposable s) {
        upstream = s;
        // Covers cancellation set before the upstream arrived: the upstream is disposed on
        // arrival.
        if (cancelled) {
            s.dispose();
        }
    }

    @Override
    public void onSuccess(T t) {
        value = t;
        countDown();
    }
}
