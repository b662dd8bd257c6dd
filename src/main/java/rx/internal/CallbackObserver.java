package rx.internal;

import androidx.datastore.preferences.protobuf.v0_2;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

import jd.k_2;

/**
 * An observer and disposable that calls the value or error consumer.
 *
 * @param <T> the value type
 */
public final class CallbackObserver<T>
extends AtomicReference<md.b_2>
implements k_2<T>, md.b_2  {

    private static final long serialVersionUID = -7012088219455310787L;

    public final nd.c_2<? super T> onNextConsumer;

    public final nd.c_2<? super Throwable> onErrorConsumer;

    public CallbackObserver(nd.c_2<? super T> onNext, nd.c_2<? super Throwable> onError) {
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
    }

    @Override
    public void b(T t) {
        // Marked DISPOSED before the callback runs, so g already returns true inside it.
        lazySet(od.b_2.DISPOSED);
        try {
            onNextConsumer.accept(t);
        } catch (Throwable e) {
            v0_2.l(e);
            // A throwing value callback is reported to be.a_2.b, not passed to the error callback.
            be.a_2.b(e);
        }
    }

    @Override
    public void onError(Throwable t) {
        lazySet(od.b_2.DISPOSED);
        try {
            onErrorConsumer.accept(t);
        } catch (Throwable ex) {
            v0_2.l(ex);
            // The original error and the callback's failure are reported together.
            be.a_2.b(new CompositeException(t, ex));
        }
    }

    @Override
    public void c(md.b_2 d) {
        od.b_2.m(this, d);
    }

    @Override
    public void e() {
        od.b_2.i(this);
    }

    @Override
    public boolean g() {
        return get() == od.b_2.DISPOSED;
    }

}
