package app.factories;

import app.crashreport.AnalyticsRegistrar;
import app.crashreport.CrashReportHandler;
import app.crashreport.DispatchingCallback;
import images.ImageLoader;
import info.zendetia.wcj.database.CacheDatabase;
import obroren.MaybeRequestTask;

import java.util.List;

public final class ArticleSyncUseCase extends MaybeRequestTask {

    public final com.google.gson.i_2 gsonProvider;
    public final ImageLoader cacheProvider;

    public ArticleSyncUseCase(CacheDatabase database, com.google.gson.i_2 gsonProvider, ImageLoader cacheProvider) {
        super(database);
        this.gsonProvider = gsonProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final jd.a_2 refreshArticles(Object o) {
        // The input must be a List; any other type fails with ClassCastException.
        List articles = (List) o;
        // Clears the cached articles, then stores the mapped and filtered list.
        jd.a_2 clear = ((CacheDatabase) database).articleDao().clear();
        vd.h_2 source = jd.f.c(articles);
        vd.d_2 mapped = new vd.d_2<>(source, new DispatchingCallback(1, this));
        jd.j collected = new vd.j<>(mapped, new CrashReportHandler(this)).g();
        return clear.b(new wd.g_2<>(collected, new AnalyticsRegistrar(2, this)));
    }
}
