/*
 * Lists the supported key sizes, each with a code byte and a key length in bytes; every size uses
 * a 12-byte IV and a 16-byte tag.
 */
package app.crypto;

public enum KeySize {
    KEY_128((byte) 1, 16),
    KEY_256((byte) 2, 32);

    public final byte code;
    public final int ivLength;
    public final int keyBytes;
    public final int tagLength;

    KeySize(byte code, int keyBytes) {
        this.code = code;
        this.keyBytes = keyBytes;
        this.ivLength = 12;
        this.tagLength = 16;
    }
}
