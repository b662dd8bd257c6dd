package rx.internal;

import java.util.concurrent.CountDownLatch;

import jd.b_2;
import jd.k_2;

/** An observer that counts down once a value, an error or completion arrives and stores the result. */
public final class BlockingObserver<T> extends CountDownLatch implements k_2<T>, b_2 {
    /** The value. */
    public T value;
    /** The exception. */
    public Throwable error;
    /** The upstream. */
    public md.b_2 upstream;
    /** When set, the upstream is disposed as soon as it arrives. */
    public volatile boolean cancelled;

    public BlockingObserver() {
        // Count 1: the first value, error or completion releases all waiters.
        super(1);
    }

    @Override
    public void a() {
        countDown();
    }

    @Override
    public void onError(Throwable e) {
        // Stored before countDown, so a thread released by the latch sees the error.
        error = e;
        countDown();
    }

    @Override
    public void c(md.b_2 s) {
        upstream = s;
        // Covers cancellation set before the upstream arrived: the upstream is disposed on
        // arrival.
        if (cancelled) {
            s.e();
        }
    }

    @Override
    public void b(T t) {
        value = t;
        countDown();
    }
}
