/*
 * Wraps the category DAO's getAll query as a request task that takes no parameter, so callers
 * receive the whole category list through the task's execute callbacks rather than subscribing
 * themselves.
 */
package app.factories;

import info.zendetia.ingredient.database.entity.CategoryEntity;
import info.zendetia.wcj.database.AppDatabase;

import io.reactivex.Single;

import java.util.List;

import obroren.NoParamRequestTask;

/**
 * Reads every category, ordered by name: {@code execute(onSuccess, onError)}.
 */
public final class GetAllCategoriesUseCase extends NoParamRequestTask<AppDatabase, List<CategoryEntity>> {

    public GetAllCategoriesUseCase(AppDatabase database) {
        super(database);
    }

    @Override
    public Single<List<CategoryEntity>> createRequest() {
        return presenter.categoryDao().getAll();
    }
}
