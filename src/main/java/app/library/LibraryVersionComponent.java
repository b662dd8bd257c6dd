/*
 * Builds component registrations for LibraryInfo. The constant method wraps a fixed
 * LibraryVersion. The fromResolver method declares a Context dependency and defers the version
 * lookup to a LibraryVersionFactory, which runs when the component is created.
 */
package app.library;

import android.content.Context;

import c8.o_2;

public final class LibraryVersionComponent {

    public interface VersionResolver<T> {
        String resolve(Context context);
    }

    public static c8.b_2<?> constant(String libraryName, String version) {
        // A null name or version throws here, when the registration is built, rather than later.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        c8.b_2.a_2 builder = c8.b_2.a(LibraryInfo.class);
        builder.e = 1;
        builder.f = new c8.a_2(libraryVersion);
        return builder.b();
    }

    public static c8.b_2<?> fromResolver(String libraryName, VersionResolver<Context> versionResolver) {
        c8.b_2.a_2 builder = c8.b_2.a(LibraryInfo.class);
        builder.e = 1;
        builder.a(o_2.a(Context.class));
        builder.f = new LibraryVersionFactory(libraryName, versionResolver);
        return builder.b();
    }
}
