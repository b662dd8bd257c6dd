package app.factories;

import app.request.GetDietsIngredientsRequest;

import info.zendetia.wcj.database.AppDatabase;

import io.reactivex.Single;

import java.util.List;

import model.IngredientDetail;

import obroren.SingleRequestTask;

/**
 * Reads the ingredients of the given diets with each diet's influence on them:
 * {@code execute(request, onSuccess, onError)}.
 */
public final class GetDietsIngredientsUseCase extends SingleRequestTask<AppDatabase, GetDietsIngredientsRequest, List<IngredientDetail>> {

    public GetDietsIngredientsUseCase(AppDatabase database) {
        super(database);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<List<IngredientDetail>> createRequest(GetDietsIngredientsRequest request) {
        // AppDatabase.ingredientDao() is the diet_ingredient DAO; getByIngredientIds filters on
        // diet ids.
        return (Single<List<IngredientDetail>>) presenter.ingredientDao().getByIngredientIds(request.getDietIds());
    }
}
