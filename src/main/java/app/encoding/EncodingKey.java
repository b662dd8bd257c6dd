/*
 * Wraps a non-null encoding name as a value whose equality and hash depend only on that string, so
 * two keys built from the same name match as map keys.
 */
package app.encoding;

/**
 * Names the encoding of an event payload, for example "proto" or "json".
 */
public final class EncodingKey {
    public final String value;

    public EncodingKey(String value) {
        // Rejecting null here lets equals and hashCode use value without null checks.
        if (value == null) {
            throw new NullPointerException("encoding name is null");
        }
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof EncodingKey && value.equals(((EncodingKey) o).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "EncodingKey{value=\"" + value + "\"}";
    }
}
