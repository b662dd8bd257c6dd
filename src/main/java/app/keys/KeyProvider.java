package app.keys;

/**
 * Supplies the encryption keys.
 */
public interface KeyProvider {
}
