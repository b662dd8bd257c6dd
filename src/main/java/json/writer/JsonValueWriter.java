package json.writer;

/**
 * Writes values of type {@code T} through a {@link JsonWriter}.
 */
public interface JsonValueWriter<T> extends ValueWriter<T, JsonWriter> {

}
