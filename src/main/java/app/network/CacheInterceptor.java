/*
 * OkHttp interceptor that asks for up to one year of caching on every request and makes sure every
 * response carries Cache-Control and Etag headers. A response that already has both headers is
 * returned unchanged. If either is missing, both are set, overwriting the one present.
 */
package app.network;

import androidx.annotation.NonNull;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor.Chain;

public final class CacheInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws java.io.IOException {

        // Asks for a cache control with a max age of one year
        final Request request = chain.request();
        final Request.Builder requestBuilder = request.newBuilder();
        final okhttp3.CacheControl.Builder cacheControl = new okhttp3.CacheControl.Builder();
        cacheControl.maxAge(365, TimeUnit.DAYS);
        requestBuilder.cacheControl(cacheControl.build());

        final Response response = chain.proceed(requestBuilder.build());
        if (response.header("Cache-Control") != null
            && response.header("Etag") != null) {
            return response;
        }

        // Replaces missing caching headers; the Etag is the hash of the request URL
        final Response.Builder responseBuilder = response.newBuilder();
        // 31536000 seconds is 365 days, the same as the request's max age.
        responseBuilder.header("Cache-Control", "public, max-age=31536000");
        // String.hashCode is deterministic, so one URL always gets the same Etag; a URL hashing to
        // -1234 gives "-1234". Different URLs can collide.
        final String etag = String.valueOf(request.url().toString().hashCode());
        responseBuilder.header("Etag", etag);
        return responseBuilder.build();
    }

}
