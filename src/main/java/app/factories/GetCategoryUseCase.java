package app.factories;

import app.request.GetCategoryRequest;

import info.zendetia.ingredient.database.entity.CategoryEntity;
import info.zendetia.wcj.database.AppDatabase;

import io.reactivex.Single;

import obroren.SingleRequestTask;

/**
 * Reads one category by id; an unknown id fails with EmptyResultSetException:
 * {@code execute(request, onSuccess, onError)}.
 */
public final class GetCategoryUseCase extends SingleRequestTask<AppDatabase, GetCategoryRequest, CategoryEntity> {

    public GetCategoryUseCase(AppDatabase database) {
        super(database);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<CategoryEntity> createRequest(GetCategoryRequest request) {
        return (Single<CategoryEntity>) presenter.categoryDao().findById(request.getCategoryId());
    }
}
