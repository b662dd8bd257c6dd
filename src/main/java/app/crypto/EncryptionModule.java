/*
 * Builds the encryption configuration from a key provider by wrapping it in a key source checked
 * against the 256-bit size, and hands the same native library to both itself and the
 * configuration.
 */
package app.crypto;

import app.conceal.NativeLibrary;
import app.keycheck.CheckedKeySource;
import app.keys.KeyProvider;

public final class EncryptionModule {
    public final NativeLibrary clock;
    public final EncryptionConfig encryptionConfig;

    public EncryptionModule(KeyProvider keyProvider, NativeLibrary nativeLibrary) {
        this.clock = nativeLibrary;
        this.encryptionConfig = new EncryptionConfig(new CheckedKeySource(keyProvider, KeySize.KEY_256), nativeLibrary);
    }
}
