package app.keycheck;

import app.crypto.KeySize;
import app.keys.KeyProvider;
import app.keysource.KeySource;

/**
 * The keys of a provider, for one key size.
 */
public final class CheckedKeySource implements KeySource {
    public final KeyProvider keyProvider;
    public final KeySize keySize;

    public CheckedKeySource(KeyProvider keyProvider, KeySize keySize) {
        this.keyProvider = keyProvider;
        this.keySize = keySize;
    }
}
