package app.conceal;

/**
 * A native library that must be loaded before use.
 */
public interface NativeLibrary {

    void ensureLoaded() throws Exception;
}
