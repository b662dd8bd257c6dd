package rx.internal;

import java.util.concurrent.atomic.AtomicReference;

import jd.k_2;

/**
 * Forwards values and errors to a downstream observer and hands the
 * upstream disposable to a shared reference.
 * @param <T> the input type
 */
public final class DisposableForwardingObserver<T> implements k_2<T> {

    public final AtomicReference<md.b_2> upstreamRef;

    public final k_2<? super T> downstream;

    public DisposableForwardingObserver(AtomicReference<md.b_2> upstreamRef, k_2<? super T> downstream) {
        this.upstreamRef  = upstreamRef;
        this.downstream   = downstream;
    }

    /**
     * Events pass straight through, with no terminal or disposed check.
     */
    @Override
    public void b(T value) {
        downstream.b(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    /**
     * The upstream is not kept here. Disposing it goes through the shared reference, which others
     * may also hold.
     */
    @Override
    public void c(md.b_2 d) {
        // hands the upstream to the shared reference
        od.b_2.l(upstreamRef, d);
    }
}
