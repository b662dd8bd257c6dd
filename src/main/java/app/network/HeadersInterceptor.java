package app.network;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import ef.c0_2;
import ef.t_2;
import ef.y_2;

import java.util.Locale;

import jf.f;

public final class HeadersInterceptor implements t_2 {

    @NonNull
    public final String acceptLanguage;

    @NonNull
    public final String userAgent;

    /**
     * Both header values are fixed here. A later change of locale or version does not reach an
     * existing interceptor.
     */
    public HeadersInterceptor(@NonNull final Context context,
                              @NonNull final String versionName) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        // Falls back to the default locale when the configuration reports none.
        if (locale == null)
            locale = Locale.getDefault();
        // For a locale with language "fr" this gives "fr,en-US;q=0.7,en;q=0.3".
        acceptLanguage = String.format(locale, "%s,en-US;q=0.7,en;q=0.3", locale.getLanguage());
        userAgent = String.format(locale, "WCJ/%s, %s, %s, %s, %s, %s",
                versionName,
                System.getProperty("os.version"), Build.VERSION.SDK_INT, Build.DEVICE, Build.MODEL, Build.PRODUCT);
    }

    @NonNull
    @Override
    public c0_2 a(@NonNull final f chain) {
        final y_2 request = chain.e;
        final y_2.a_2 builder = new y_2.a_2(request);
        builder.a("Accept", "application/json;charset=utf-8");
        builder.a("Accept-Language", acceptLanguage);
        builder.a("User-Agent", userAgent);
        // This header sends a fixed number, not versionName.
        builder.a("WCJ-Version", String.valueOf(2030000));
        return chain.c(builder.b());
    }

}
