/*
 * A stateless enum that acts as an always-empty qd.a_2 queue with a no-op e(). poll returns null,
 * clear does nothing and offer throws. INSTANCE reports g() as true and NEVER as false.
 */
package rx.disposables;

public enum EmptyDisposable implements qd.a_2<Object> {
    INSTANCE,
    NEVER;

    /**
     * Calls c with INSTANCE before onError, so the receiver gets a value through c before the
     * error arrives.
     */
    public static void error(Throwable e, jd.b_2 s) {
        s.c(INSTANCE);
        s.onError(e);
    }

    @Override
    public final int h() {
        return 2;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final boolean offer(Object v) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void e() {
    }

    @Override
    public final boolean g() {
        return this == INSTANCE;
    }
}
