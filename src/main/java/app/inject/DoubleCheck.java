/*
 * Wraps a provider so that its first result is cached and returned on every later get. A volatile
 * field and double-checked locking mean the normal path needs no lock. The static factories return
 * an argument that already has the right kind unchanged, and wrap anything else.
 */
package app.inject;

import dagger.Lazy;

import java.util.Objects;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {
    /**
     * A sentinel that marks "not yet computed". It is compared by identity, so a provider that
     * returns null has that null cached like any other value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider<T> provider;

    public DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    /**
     * An argument that already implements Lazy, such as an InstanceFactory, is returned unchanged.
     * A null argument is rejected by requireNonNull.
     */
    public static <P extends Provider<T>, T> Lazy<T> asProvider(P provider) {
        if (provider instanceof Lazy) {
            return (Lazy) provider;
        }
        return new DoubleCheck(Objects.requireNonNull(provider));
    }

    public static <P extends Provider<T>, T> Provider<T> asLazy(P provider) {
        // For a null provider, getClass throws NullPointerException before any wrapping happens.
        provider.getClass();
        // An existing DoubleCheck is returned as is, so wrapping twice does not add a second cache
        // layer.
        if (provider instanceof DoubleCheck) {
            return provider;
        }
        return new DoubleCheck(provider);
    }

    /**
     * The caching provider callers ask for; {@link #asLazy} is the one that builds it.
     */
    public static <P extends Provider<T>, T> Provider<T> create(P provider) {
        return asLazy(provider);
    }

    /**
     * The {@link Lazy} callers ask for; {@link #asProvider} is the one that builds it.
     */
    public static <P extends Provider<T>, T> Lazy<T> lazy(P provider) {
        return asProvider(provider);
    }

    @Override // de.a_2
    public final T get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        // Fast path: once a value is stored, reads skip the lock.
        if (result == uninitialized) {
            synchronized (this) {
                // Reads again under the lock, because another thread may have stored the value
                // while this one waited.
                result = this.instance;
                if (result == uninitialized) {
                    Object created = this.provider.get();
                    // Reads again after the call. If provider.get re-entered this get on the same
                    // thread (the lock is reentrant) and stored a value, current is no longer the
                    // sentinel. A different object then means the graph is circular.
                    Object current = this.instance;
                    if (!(current != uninitialized) || current == created) {
                        this.instance = created;
                        // Releasing the provider once the value is cached lets it be garbage
                        // collected.
                        this.provider = null;
                        result = created;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + created + ". This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return (T) result;
    }
}
