/*
 * Completion observer that runs an action on completion or gives an error to a consumer, and is
 * also the disposable for its upstream held in the reference. After either terminal callback the
 * reference becomes DISPOSED, so g reports true. With the single-argument constructor the observer
 * is its own error consumer. Its accept wraps the error in OnErrorNotImplementedException and
 * passes it to be.a_2.b.
 */
package rx.internal;

import androidx.datastore.preferences.protobuf.v0_2;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

import obroren.RetryHandler;

/**
 * A completion observer and disposable that calls the respective callbacks.
 */
public final class CompletableCallbackObserver extends AtomicReference<md.b_2>
implements jd.b_2, md.b_2, nd.c_2<Throwable> {

    private static final long serialVersionUID = -4361286194466301354L;

    public final nd.c_2<? super Throwable> onErrorConsumer;

    public final nd.a_2 onCompleteAction;

    /**
     * The RetryHandler becomes the completion action, so it must be assignable to nd.a_2.
     */
    public CompletableCallbackObserver(RetryHandler rHandler) {
        this.onErrorConsumer = this;
        this.onCompleteAction = rHandler;
    }

    public CompletableCallbackObserver(nd.a_2 onComplete, nd.c_2<? super Throwable> onError) {
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
    }

    @Override
    public void e() {
        od.b_2.i(this);
    }

    @Override
    public boolean g() {
        return get() == od.b_2.DISPOSED;
    }

    @Override
    public void accept(Throwable t) {
        be.a_2.b(new OnErrorNotImplementedException(t));
    }

    @Override
    public void a() {
        try {
            onCompleteAction.run();
        } catch (Throwable e) {
            v0_2.l(e);
            be.a_2.b(e);
        }

        // DISPOSED is set only after the action returns, so g is still false while it runs. A
        // throwing action goes to v0_2.l and be.a_2.b, never to the error consumer.
        lazySet(od.b_2.DISPOSED);
    }

    @Override
    public void c(md.b_2 d) {
        od.b_2.m(this, d);
    }

    @Override
    public void onError(Throwable t) {
        try {
            onErrorConsumer.accept(t);
        } catch (Throwable ex) {
            v0_2.l(ex);
            be.a_2.b(ex);
        }

        // As in completion, a throwing error consumer is reported and the observer is still marked
        // disposed afterwards.
        lazySet(od.b_2.DISPOSED);
    }

}
