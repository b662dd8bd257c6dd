/*
 * Single-value observer that passes a success value or an error to one of two consumers and is
 * also the disposable for its subscription. The inherited reference holds the upstream Disposable.
 * onSubscribe sets it at most once. Dispose or either terminal signal replaces it with DISPOSED,
 * and isDisposed reports exactly that state.
 */
package rx.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;


/**
 * An observer and disposable that calls the value or error consumer.
 *
 * @param <T> the value type
 */
public final class CallbackObserver<T>
extends AtomicReference<Disposable>
implements SingleObserver<T>, Disposable  {

    private static final long serialVersionUID = -7012088219455310787L;

    public final Consumer<? super T> onNextConsumer;

    public final Consumer<? super Throwable> onErrorConsumer;

    public CallbackObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
    }

    @Override
    public void onSuccess(T t) {
        // DISPOSED is set before the consumer runs, so isDisposed is already true inside it. An
        // exception from the consumer is rethrown only if fatal and otherwise goes to
        // RxJavaPlugins.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onNextConsumer.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable t) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onErrorConsumer.accept(t);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Wrapping keeps both the original error and the consumer's own failure.
            RxJavaPlugins.onError(new CompositeException(t, ex));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce disposes a second incoming Disposable instead of replacing the first.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

}
