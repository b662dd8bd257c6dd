/*
 * Loads every cached article row and parses each stored JSON string back into an ArticleItemModel
 * with the injected Gson, keeping the DAO's row order.
 */
package app.factories;

import com.google.gson.Gson;

import info.zendetia.ingredient.database.entity.ArticleEntity;
import info.zendetia.wcj.api.model.ArticleItemModel;
import info.zendetia.wcj.database.CacheDatabase;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import obroren.NoParamRequestTask;

/**
 * Reads the cached articles, newest first, back into ArticleItemModels from the JSON that
 * ArticleSyncUseCase stored: {@code execute(onSuccess, onError)}. Built by CacheGsonFactory.
 */
public final class LoadingState extends NoParamRequestTask<CacheDatabase, List<ArticleItemModel>> {

    public final Gson gson;

    public LoadingState(CacheDatabase database, Gson gson) {
        super(database);
        this.gson = gson;
    }

    @Override
    public Single<List<ArticleItemModel>> createRequest() {
        return presenter.articleDao().getAll().map(entities -> {
            List<ArticleItemModel> articles = new ArrayList<>(entities.size());
            for (ArticleEntity entity : entities) {
                // Each row is parsed on its own. A malformed JSON string makes Gson throw inside
                // map, which fails the Single, so no partial list is delivered.
                articles.add(gson.fromJson(entity.getJson(), ArticleItemModel.class));
            }
            return articles;
        });
    }
}
