package app.event;

/**
 * Hands one event of a screen to whoever opens what it asks for (the product screen's label words).
 */
public interface EventDispatcher<E> {
    void dispatch(E event);
}
