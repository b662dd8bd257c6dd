/*
 * Replaces the cached article list with a fresh one: given a list of article models, it builds a
 * Completable that first clears the article table and then inserts one entity per article. While
 * articles stream through, each one with a photo filename starts an image prefetch. Each entity
 * stores the id, the publication time as UTC epoch seconds and the model serialized to JSON by
 * Gson.
 */
package app.factories;

import com.google.gson.Gson;
import image.ImageLoader;
import info.zendetia.ingredient.database.entity.ArticleEntity;
import info.zendetia.ingredient.database.entity.AutoValueArticleEntity;
import info.zendetia.wcj.api.model.ArticleItemModel;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import org.threeten.bp.ZoneOffset;
import info.zendetia.wcj.database.CacheDatabase;
import obroren.MaybeRequestTask;

import java.util.List;

public final class ArticleSyncUseCase extends MaybeRequestTask {

    public final Gson gsonProvider;
    public final ImageLoader cacheProvider;

    public ArticleSyncUseCase(CacheDatabase database, Gson gsonProvider, ImageLoader cacheProvider) {
        super(database);
        this.gsonProvider = gsonProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Completable createRequest(Object o) {
        // The argument must be a List of ArticleItemModel; any other type fails at this cast or
        // inside the stream.
        List articles = (List) o;
        // Clears the cached articles, then stores the mapped and filtered list.
        Completable clear = ((CacheDatabase) presenter).articleDao().clear();
        Observable<ArticleItemModel> source = Observable.fromIterable((List<ArticleItemModel>) articles);
        Observable<ArticleItemModel> mapped = source.doOnNext(itemModel -> {
            if (itemModel.getPhotoFilename() != null) {
                cacheProvider.prefetch(itemModel.getPhotoFilename());
            }
        });
        Single<List<ArticleEntity>> collected = mapped.map(itemModel -> (ArticleEntity) new AutoValueArticleEntity(itemModel.getId(),
                itemModel.getPublicationDate().toEpochSecond(ZoneOffset.UTC), gsonProvider.toJson(itemModel))).toList();
        // Because the insert is chained with andThen, nothing is mapped, prefetched or inserted
        // until the clear completes, and a failed clear skips the insert.
        return clear.andThen(collected.flatMapCompletable(list -> ((CacheDatabase) presenter).articleDao().insertAll(list)));
    }
}
