/*
 * A Provider and Lazy that holds one fixed instance. The of method rejects null with
 * NullPointerException, and get returns that same object on each call.
 */
package app.inject;

import dagger.Lazy;

public final class InstanceFactory<T> implements TypedProvider<T>, Lazy<T> {
    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static InstanceFactory of(Object instance) {
        if (instance != null) {
            return new InstanceFactory(instance);
        }
        throw new NullPointerException("instance cannot be null");
    }

    @Override // de.a_2
    public final T get() {
        return this.instance;
    }
}
