package app.inject;

/**
 * Adds no members; it only narrows de.a_2 for these providers.
 */
public interface TypedProvider<T> extends de.a_2<T> {
}
