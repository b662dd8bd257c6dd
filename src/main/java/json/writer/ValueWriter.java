package json.writer;

/**
 * Writes values of type {@code T} through a writer of type {@code W}.
 */
public interface ValueWriter<T, W> {
}
