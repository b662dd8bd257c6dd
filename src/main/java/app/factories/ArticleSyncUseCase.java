package app.factories;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import app.crashreport.AnalyticsRegistrar;
import app.crashreport.CrashReportHandler;
import app.crashreport.DispatchingCallback;
import image.ImageLoader;
import info.zendetia.wcj.database.CacheDatabase;
import obroren.MaybeRequestTask;

import java.util.List;

public final class ArticleSyncUseCase extends MaybeRequestTask<CacheDatabase, Object> {

    public final Gson gsonProvider;
    public final ImageLoader cacheProvider;

    public ArticleSyncUseCase(CacheDatabase database, Gson gsonProvider, ImageLoader cacheProvider) {
        super(database);
        this.gsonProvider = gsonProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Completable createRequest(Object o) {
        // The input must be a List; any other type fails with ClassCastException.
        List articles = (List) o;
        // Clears the cached articles, then stores the mapped and filtered list.
        Completable clear = presenter.articleDao().clear();
        Observable source = Observable.fromIterable(articles);
        Observable mapped = source.doOnNext(new DispatchingCallback(1, this));
        Single collected = mapped.map(new CrashReportHandler(this)).toList();
        return clear.andThen(collected.flatMapCompletable(new AnalyticsRegistrar(2, this)));
    }
}
