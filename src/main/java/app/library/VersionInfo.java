package app.library;

/**
 * Gives the version string made of the known libraries and their versions.
 */
public interface VersionInfo {
    String getVersion();
}
