/*
 * Loads every name in LIBRARY_NAMES through System.loadLibrary on the first call and caches the
 * outcome, so later calls return it without loading again. ensureLoaded turns a cached failure
 * into a CryptoInitializationException that wraps the stored link error.
 */
package app.conceal;

import com.facebook.crypto.exception.CryptoInitializationException;

import java.util.ArrayList;

/**
 * Loads the native "conceal" library on first use and remembers the outcome.
 */
public final class NativeLibraryLoader implements NativeLibrary {
    public static final ArrayList<String> LIBRARY_NAMES = new ArrayList<String>() {
        {
            this.add("conceal");
        }
    };

    /**
     * Cleared after the first attempt; from then on loaded alone answers, so a failed load is
     * never retried.
     */
    public boolean pending = true;
    public boolean loaded = false;
    public volatile UnsatisfiedLinkError loadError = null;

    @Override
    public synchronized void ensureLoaded() throws CryptoInitializationException {
        if (!this.loadLibraries()) {
            throw new CryptoInitializationException(this.loadError);
        }
    }

    /**
     * Actually load libraries.
     *
     * @return whether the libraries are loaded
     */
    public synchronized boolean loadLibraries() {
        if (!this.pending) {
            return this.loaded;
        }

        try {
            for (final String libraryName : LIBRARY_NAMES) {
                System.loadLibrary(libraryName);
            }
            this.loaded = true;
        } catch (final UnsatisfiedLinkError ex) {
            // Kept so ensureLoaded can pass the original cause to the exception it throws.
            this.loadError = ex;
            this.loaded = false;
        }

        this.pending = false;
        return this.loaded;
    }
}
