package rx.disposables;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The value held by this reference is the inner disposable; e and g delegate to od.b_2.
 */
public final class AtomicDisposable extends AtomicReference<Disposable> implements
                                                                        Disposable
{

    public AtomicDisposable() {
        super();
    }

    public AtomicDisposable(AtomicDisposable other) {
        // Stores the other AtomicDisposable itself as the inner reference, not the value it holds.
        lazySet(other);
    }

    private static final long serialVersionUID = -754898800686245608L;

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
