/*
 * OkHttp interceptor that puts fixed Accept, Accept-Language, User-Agent and WCJ-Version headers
 * on every request. The language and agent strings are built once in the constructor from the
 * first configured locale and device build fields. An existing instance therefore keeps its
 * strings after a later locale change.
 */
package app.network;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;

import java.util.Locale;

import okhttp3.Interceptor.Chain;

public final class HeadersInterceptor implements Interceptor {

    @NonNull
    public final String acceptLanguage;

    @NonNull
    public final String userAgent;

    public HeadersInterceptor(@NonNull final Context context,
                              @NonNull final String versionName) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        // LocaleList.get returns null for an empty list, in which case the JVM default locale is
        // used.
        if (locale == null)
            locale = Locale.getDefault();
        // For a French locale this yields "fr,en-US;q=0.7,en;q=0.3", so the device language ranks
        // above English.
        acceptLanguage = String.format(locale, "%s,en-US;q=0.7,en;q=0.3", locale.getLanguage());
        userAgent = String.format(locale, "WCJ/%s, %s, %s, %s, %s, %s",
                versionName,
                System.getProperty("os.version"), Build.VERSION.SDK_INT, Build.DEVICE, Build.MODEL, Build.PRODUCT);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull final Chain chain) throws java.io.IOException {
        final Request request = chain.request();
        final Request.Builder builder = request.newBuilder();
        // header replaces any value already set under these names instead of adding a second one.
        builder.header("Accept", "application/json;charset=utf-8");
        builder.header("Accept-Language", acceptLanguage);
        builder.header("User-Agent", userAgent);
        builder.header("WCJ-Version", String.valueOf(2030000));
        return chain.proceed(builder.build());
    }

}
