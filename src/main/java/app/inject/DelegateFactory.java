/*
 * A placeholder provider that can be handed out first and have the provider it forwards to
 * attached later through setDelegate, so dependencies that refer to each other can be wired.
 */
package app.inject;

import javax.inject.Provider;

public final class DelegateFactory<T> implements TypedProvider<T> {
    public Provider<T> delegate;

    /**
     * The target must be a DelegateFactory or the cast throws ClassCastException. The delegate can
     * be set only once; a second call throws IllegalStateException.
     */
    public static <T> void setDelegate(Provider<T> target, Provider<T> delegate) {
        DelegateFactory delegateFactory = (DelegateFactory) target;
        if (delegateFactory.delegate == null) {
            delegateFactory.delegate = delegate;
            return;
        }
        throw new IllegalStateException();
    }

    @Override // de.a_2
    public final T get() {
        Provider<T> delegate = this.delegate;
        // If get is called before setDelegate, it throws IllegalStateException instead of
        // returning null.
        if (delegate != null) {
            return delegate.get();
        }
        throw new IllegalStateException();
    }
}
