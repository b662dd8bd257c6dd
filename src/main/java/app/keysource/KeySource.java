package app.keysource;

/**
 * A source of keys for a cipher.
 */
public interface KeySource {
}
