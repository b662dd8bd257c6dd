/*
 * Abstract queue base whose offer always throws UnsupportedOperationException.
 */
package rx.internal;

public abstract class BaseQueue<T> implements qd.a_2<T> {
    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
