/*
 * Exposes two byte arrays as a pair, each read through its own getter.
 */
package app.crypto.bytes;

public interface ByteArrayPair {
    byte[] getFirst();
    byte[] getSecond();
}
