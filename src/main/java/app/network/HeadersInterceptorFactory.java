package app.network;

import android.content.Context;

import androidx.annotation.NonNull;

public final class HeadersInterceptorFactory implements ib.d_2 {

    @NonNull
    public final de.a_2<Context> contextProvider;

    @NonNull
    public final de.a_2<String> versionNameProvider;

    public HeadersInterceptorFactory(@NonNull final de.a_2<Context> contextProvider,
                                     @NonNull final de.a_2<String> versionNameProvider) {
        this.contextProvider = contextProvider;
        this.versionNameProvider = versionNameProvider;
    }

    @NonNull
    @Override
    public Object get() {
        // Each call reads both providers and builds a new interceptor. That interceptor's headers
        // are fixed from the values read at this moment.
        return new HeadersInterceptor(contextProvider.get(), versionNameProvider.get());
    }

}
