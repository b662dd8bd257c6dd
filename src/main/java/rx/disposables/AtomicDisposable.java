/*
 * Keeps one md.b_2 in an atomic slot and is also an md.b_2 itself. e() passes the object itself to
 * a static helper on od.b_2, and g() passes the slot's current value to another.
 */
package rx.disposables;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<md.b_2> implements
                                                                        md.b_2
{

    public AtomicDisposable() {
        super();
    }

    public AtomicDisposable(AtomicDisposable other) {
        // Stores the other instance itself as the held value, not what it holds. The write is
        // lazy, so other threads may not see it right away.
        lazySet(other);
    }

    private static final long serialVersionUID = -754898800686245608L;

    @Override
    public final void e() {
        od.b_2.i(this);
    }

    @Override
    public final boolean g() {
        return od.b_2.k(get());
    }
}
