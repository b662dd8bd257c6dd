package rx.internal;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Forwards values and errors to a downstream observer and hands the
 * upstream disposable to a shared reference.
 * @param <T> the input type
 */
public final class DisposableForwardingObserver<T> implements SingleObserver<T> {

    public final AtomicReference<Disposable> upstreamRef;

    public final SingleObserver<? super T> downstream;

    public DisposableForwardingObserver(AtomicReference<Disposable> upstreamRef, SingleObserver<? super T> downstream) {
        this.upstreamRef  = upstreamRef;
        this.downstream   = downstream;
    }

    /**
     * Events pass straight through, with no terminal or disposed check.
     */
    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(value);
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
    public void onSubscribe(Disposable d) {
        // hands the upstream to the shared reference
        DisposableHelper.replace(upstreamRef, d);
    }
}
