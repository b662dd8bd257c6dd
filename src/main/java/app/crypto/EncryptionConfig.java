/*
 * Bundles a checked key source with a native library handle and always sets the key size to 256
 * bits, whatever size the key source was built with.
 */
package app.crypto;

import app.conceal.NativeLibrary;
import app.keycheck.CheckedKeySource;
import app.keysource.KeySource;

public final class EncryptionConfig {
    public final NativeLibrary clock;
    public final KeySource cipher;
    public final KeySize keySize;

    public EncryptionConfig(CheckedKeySource keySource, NativeLibrary nativeLibrary) {
        KeySize size;
        this.clock = nativeLibrary;
        this.cipher = keySource;
        size = KeySize.KEY_256;
        this.keySize = size;
    }
}
