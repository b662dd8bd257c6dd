/*
 * Creates a LibraryVersion on demand. The b method takes the Context from the container it
 * receives, asks the resolver for the version string, and pairs that string with the stored name.
 */
package app.library;

import android.content.Context;

import c8.e_2;
import c8.y_2;

public final class LibraryVersionFactory implements e_2 {
    public final String libraryName;
    public final LibraryVersionComponent.VersionResolver versionResolver;

    public LibraryVersionFactory(String libraryName, LibraryVersionComponent.VersionResolver versionResolver) {
        this.libraryName = libraryName;
        this.versionResolver = versionResolver;
    }

    @Override // c8.e_2
    public final Object b(y_2 componentContainer) {
        Context context = componentContainer.a(Context.class);
        String version = this.versionResolver.resolve(context);
        // A null version from the resolver makes the LibraryVersion constructor throw
        // NullPointerException.
        return new LibraryVersion(this.libraryName, version);
    }
}
