package app.network;

import androidx.annotation.NonNull;

import ef.c0_2;
import ef.r;
import ef.t_2;
import ef.y_2;

import java.util.concurrent.TimeUnit;

import jf.f;

public final class CacheInterceptor implements t_2 {

    @NonNull
    @Override
    public c0_2 a(@NonNull f chain) {

        // Asks for a cache control with a max age of one year
        final y_2 request = chain.e;
        final y_2.a_2 requestBuilder = new y_2.a_2(request);
        final ef.d_2.a_2 cacheControl = new ef.d_2.a_2();
        cacheControl.b(365, TimeUnit.DAYS);
        requestBuilder.c(cacheControl.a());

        final c0_2 response = chain.c(requestBuilder.b());
        // The response passes through unchanged only when both headers are present. If either one
        // is missing, both are overwritten.
        if (c0_2.c(response, "Cache-Control") != null
            && c0_2.c(response, "Etag") != null) {
            return response;
        }

        // Replaces missing caching headers; the Etag is the hash of the request URL
        final c0_2.a_2 responseBuilder = new c0_2.a_2(response);
        final r.a_2 cacheHeaders = responseBuilder.f;
        r.b_2.a("Cache-Control");
        // 31536000 seconds is 365 × 86400, one year, the same span as the 365 days asked for on
        // the request.
        r.b_2.b("public, max-age=31536000", "Cache-Control");
        cacheHeaders.f("Cache-Control");
        cacheHeaders.c("Cache-Control", "public, max-age=31536000");
        // hashCode gives an int, so the tag is a signed decimal such as "-1204". Values with equal
        // hashes share a tag.
        final String etag = String.valueOf(request.a.i.hashCode());
        final r.a_2 etagHeaders = responseBuilder.f;
        r.b_2.a("Etag");
        r.b_2.b(etag, "Etag");
        etagHeaders.f("Etag");
        etagHeaders.c("Etag", etag);
        return responseBuilder.a();
    }

}
