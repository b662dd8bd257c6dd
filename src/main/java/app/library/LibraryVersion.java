/*
 * An immutable pair of library name and version. A null for either throws NullPointerException in
 * the constructor. Equality is by value against any LibraryInfo, and the hash is built from the
 * same two strings.
 */
package app.library;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override // app.library.LibraryInfo
    @Nonnull
    public final String libraryName() {
        return this.libraryName;
    }

    @Override // app.library.LibraryInfo
    @Nonnull
    public final String version() {
        return this.version;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Accepts any LibraryInfo, not only LibraryVersion, and compares name and version through
        // its accessors.
        if (!(object instanceof LibraryInfo)) {
            return false;
        }
        LibraryInfo libraryInfo = (LibraryInfo) object;
        return this.libraryName.equals(libraryInfo.libraryName()) && this.version.equals(libraryInfo.version());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes (hash(name) ^ 1000003) * 1000003, letting the int wrap on overflow, then XORs
        // with hash(version). Two LibraryVersion objects that are equal therefore get the same
        // hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // For name "core" and version "1.0", the builder holds LibraryVersion{libraryName=core,
        // version= before the last call adds the version and the closing text.
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return androidx.activity.f.d(sb, this.version, "}");
    }
}
