/*
 * Builds an OkHttpClient with 10 s connect, 30 s read and 10 s write timeouts and two application
 * interceptors taken from the two providers. Both providers are queried before the builder is
 * created. A null interceptor fails at its requireNonNull check with the message "interceptor".
 */
package app.di2;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import java.util.Objects;

/**
 * {@link ib.d_2} for {@link ef.w_2}.<br/>
 * It adds two {@link ef.t_2}s to the {@link ef.w_2}.
 */
public final class HttpClientFactory implements Factory {

    public final Provider<Interceptor> first;
    public final Provider<Interceptor> second;

    public HttpClientFactory(Provider<Interceptor> first, Provider<Interceptor> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        Interceptor cacheInterceptor = first.get();
        Interceptor paramsInterceptor = second.get();
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Objects.requireNonNull(timeUnit, "unit");
        b.connectTimeout(10L, timeUnit);

        b.readTimeout(30L, timeUnit);

        b.writeTimeout(10L, timeUnit);
        Objects.requireNonNull(paramsInterceptor, "interceptor");
        // OkHttp runs application interceptors in the order they are added. The interceptor from
        // second therefore sees each request before the one from first, and swapping these calls
        // changes that order.
        b.addInterceptor(paramsInterceptor);
        Objects.requireNonNull(cacheInterceptor, "interceptor");
        b.addInterceptor(cacheInterceptor);
        return b.build();
    }
}
