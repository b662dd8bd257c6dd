/*
 * Abstract queue base that is also an AtomicInteger; offer always throws
 * UnsupportedOperationException, so nothing can be enqueued through it.
 */
package rx.internal;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicQueue<T> extends AtomicInteger implements qd.a_2<T> {

    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
