package app.inject;

import java.util.Objects;

public final class DoubleCheck<T> implements de.a_2<T>, fb.a_2<T> {
    /**
     * This sentinel marks "not created yet", so a provider result of null is still cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile de.a_2<T> provider;

    public DoubleCheck(de.a_2<T> provider) {
        this.provider = provider;
    }

    /**
     * A provider that already implements fb.a_2 is returned unwrapped.
     */
    public static <P extends de.a_2<T>, T> fb.a_2<T> asProvider(P provider) {
        if (provider instanceof fb.a_2) {
            return (fb.a_2) provider;
        }
        return new DoubleCheck(Objects.requireNonNull(provider));
    }

    public static <P extends de.a_2<T>, T> de.a_2<T> asLazy(P provider) {
        // Throws NullPointerException early for a null provider.
        provider.getClass();
        if (provider instanceof DoubleCheck) {
            return provider;
        }
        return new DoubleCheck(provider);
    }

    @Override // de.a_2
    public final T get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            // The lock plus the second read ensure the provider is called at most once, even
            // across threads.
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    Object created = this.provider.get();
                    Object current = this.instance;
                    // If provider.get() re-entered and stored a value, this result must be that
                    // same object, or the call throws.
                    if (!(current != uninitialized) || current == created) {
                        this.instance = created;
                        // Releases the provider; later calls only read the cached instance.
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
