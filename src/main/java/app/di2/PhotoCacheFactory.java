/*
 * Builds an OkHttpClient with 10/30/10 second connect/read/write timeouts, one interceptor, and an
 * OkHttp disk Cache in a "photo-cache" folder under the app's cache directory. The cache size is
 * 2% of the total size of the filesystem holding that folder, kept between 10 MiB and 100 MiB.
 * Each call creates a new client and a new Cache over the same folder.
 */
package app.di2;

import android.content.Context;
import android.os.StatFs;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.Objects;


import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
/**
 * {@link ib.d_2} for {@link ef.w_2}.<br/>
 * It will use cache directory {@code [cache_dir]/photo-cache}.
 */
public final class PhotoCacheFactory implements Factory {

    public final Provider<Context> contextProvider;
    public final Provider<Interceptor> interceptorProvider;

    public PhotoCacheFactory(Provider<Context> contextProvider, Provider<Interceptor> interceptorProvider) {
        this.contextProvider = contextProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        Interceptor interceptor = interceptorProvider.get();
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), "photo-cache");
        // The result of mkdirs is ignored. If the folder is still missing, StatFs throws
        // IllegalArgumentException, and the catch falls back to 10 MiB.
        if (!cacheDir.exists()) cacheDir.mkdirs();
        long cacheSize = 10 * 1024 * 1024;
        try {
            try {
                StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
                // The total size is the block count times the block size. For example, 2 GiB is
                // 2,147,483,648 bytes, and dividing by 50 gives 42,949,672 bytes, about 41 MiB.
                long totalBytes = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
                cacheSize = totalBytes / 50L;
            } catch (IllegalArgumentException e) {
                cacheSize = 10 * 1024 * 1024;
            }
        } finally {
            // The result is clamped to the range 10,485,760 to 104,857,600 bytes. A 64 GiB disk
            // gives about 1.37 GB and is cut to 100 MiB. A 256 MiB partition gives 5,368,709 bytes
            // and is raised to 10 MiB. Because this runs in finally, the clamp applies on every
            // path.
            cacheSize = Math.max(Math.min(cacheSize, 100 * 1024 * 1024), 10 * 1024 * 1024);
        }
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Objects.requireNonNull(unit, "unit");
        b.connectTimeout(10L, unit);

        b.readTimeout(30L, unit);

        b.writeTimeout(10L, unit);
        Objects.requireNonNull(interceptor, "interceptor");
        b.addInterceptor(interceptor);
        b.cache(new Cache(cacheDir, cacheSize));
        return b.build();
    }
}
