package app.library;

/**
 * A library name with its version. The version string of the app joins these as "name/version".
 */
public abstract class LibraryInfo {
    public abstract String libraryName();

    public abstract String version();
}
