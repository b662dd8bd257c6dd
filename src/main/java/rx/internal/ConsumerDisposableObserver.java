/*
 * Observer that hands each value, error, completion and subscription to a callback, and is itself
 * the disposable for its upstream. The upstream is kept in the inherited reference. That reference
 * becoming DISPOSED is the only terminated flag, and g checks it. Values and completion arriving
 * after it are dropped, and late errors go to be.a_2.b. The one-argument constructor takes the
 * other three callbacks from pd.a_2 fields.
 */
package rx.internal;

import androidx.datastore.preferences.protobuf.v0_2;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An observer and disposable that takes callbacks to relay events.
 * @param <T> the value type
 */
public final class ConsumerDisposableObserver<T>
extends AtomicReference<md.b_2>
implements jd.h_2<T>, md.b_2 {

    private static final long serialVersionUID = -7251123623727029452L;

    public final nd.c_2<? super T> onNextConsumer;
    public final nd.c_2<? super Throwable> onErrorConsumer;
    public final nd.a_2 onCompleteAction;
    public final nd.c_2<? super md.b_2> onSubscribeConsumer;

    /**
     * Constructs a ConsumerDisposableObserver with the given value callback
     * and the default error, completion and subscription callbacks.
     *
     * @param onNext the consumer called with each value
     */
    public ConsumerDisposableObserver(nd.c_2<? super T> onNext) {
        super();
        this.onNextConsumer = onNext;
        this.onErrorConsumer = pd.a_2.e;
        this.onCompleteAction = pd.a_2.c;
        this.onSubscribeConsumer = pd.a_2.d;
    }

    @Override
    public void d(T value) {
        if (!g()) {
            try {
                onNextConsumer.accept(value);
            } catch (Throwable ex) {
                // A throwing value consumer disposes the upstream and turns the exception into
                // onError. Later values are then dropped by the g check.
                v0_2.l(ex);
                get().e();
                onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!g()) {
            // Marked disposed before the consumer runs, so a reentrant error or completion is
            // ignored.
            lazySet(od.b_2.DISPOSED);
            try {
                onErrorConsumer.accept(e);
            } catch (Throwable ex) {
                v0_2.l(ex);
                be.a_2.b(new CompositeException(e, ex));
            }
        } else {
            // An error after termination bypasses the consumer and goes to be.a_2.b.
            be.a_2.b(e);
        }
    }

    @Override
    public void a() {
        if (!g()) {
            lazySet(od.b_2.DISPOSED);
            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                v0_2.l(e);
                be.a_2.b(e);
            }
        }
    }

    @Override
    public void c(md.b_2 d) {
        // The subscription callback runs only when m accepts d. If it throws, d is disposed and
        // the exception is delivered through onError.
        if (od.b_2.m(this, d)) {
            try {
                onSubscribeConsumer.accept(this);
            } catch (Throwable ex) {
                v0_2.l(ex);
                d.e();
                onError(ex);
            }
        }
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
