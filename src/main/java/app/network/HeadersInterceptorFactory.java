/*
 * Dagger factory that builds a new HeadersInterceptor on each get call. It reads the context and
 * version name from their providers at that moment, so each interceptor's header strings reflect
 * the values current when get ran.
 */
package app.network;

import android.content.Context;

import androidx.annotation.NonNull;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadersInterceptorFactory implements Factory {

    @NonNull
    public final Provider<Context> contextProvider;

    @NonNull
    public final Provider<String> versionNameProvider;

    public HeadersInterceptorFactory(@NonNull final Provider<Context> contextProvider,
                                     @NonNull final Provider<String> versionNameProvider) {
        this.contextProvider = contextProvider;
        this.versionNameProvider = versionNameProvider;
    }

    @NonNull
    @Override
    public Object get() {
        return new HeadersInterceptor(contextProvider.get(), versionNameProvider.get());
    }

}
