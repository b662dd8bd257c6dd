package app.di2;

import android.content.Context;
import android.os.StatFs;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * {@link ib.d_2} for {@link ef.w_2}.<br/>
 * It will use cache directory {@code [cache_dir]/photo-cache}.
 */
public final class PhotoCacheFactory implements ib.d_2 {

    public final de.a_2<Context> contextProvider;
    public final de.a_2<ef.t_2> interceptorProvider;

    public PhotoCacheFactory(de.a_2<Context> contextProvider, de.a_2<ef.t_2> interceptorProvider) {
        this.contextProvider = contextProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        ef.t_2 interceptor = interceptorProvider.get();
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), "photo-cache");
        if (!cacheDir.exists()) cacheDir.mkdirs();
        // Default of 10 MiB (10,485,760 bytes), kept when StatFs rejects the path.
        long cacheSize = 10 * 1024 * 1024;
        try {
            try {
                StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
                long totalBytes = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
                // Two percent of the volume's total size; a 32 GiB volume gives about 655 MiB
                // before clamping.
                cacheSize = totalBytes / 50L;
            } catch (IllegalArgumentException e) {
                cacheSize = 10 * 1024 * 1024;
            }
        } finally {
            // Clamped to 10–100 MiB in finally, so it applies however the block above ends; the
            // 655 MiB example becomes 100 MiB.
            cacheSize = Math.max(Math.min(cacheSize, 100 * 1024 * 1024), 10 * 1024 * 1024);
        }
        ef.w_2.a_2 b = new ef.w_2.a_2();
        TimeUnit unit = TimeUnit.SECONDS;
        qe.h_2.f(unit, "unit");
        b.s = ff.b_2.b(10L, unit);

        b.t = ff.b_2.b(30L, unit);

        b.u = ff.b_2.b(10L, unit);
        qe.h_2.f(interceptor, "interceptor");
        b.c.add(interceptor);
        b.k = new ef.c_2(cacheDir, cacheSize);
        return new ef.w_2(b);
    }
}
