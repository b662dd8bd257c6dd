package app.factories;

import app.request.GetDietIngredientsRequest;

import info.zendetia.wcj.database.AppDatabase;

import io.reactivex.Single;

import java.util.List;

import model.IngredientDetail;

import obroren.SingleRequestTask;

/**
 * Loads the ingredients of one diet, each with its influence on that diet.
 */
public final class GetDietIngredientsTask extends SingleRequestTask<AppDatabase, GetDietIngredientsRequest, List<IngredientDetail>> {

    /**
     * Set once the task has made its request: the diet screen starts it only when it has not.
     */
    public boolean started;

    public GetDietIngredientsTask(AppDatabase database) {
        super(database);
    }

    @Override
    public Single<List<IngredientDetail>> createRequest(GetDietIngredientsRequest request) {
        started = true;
        return presenter.ingredientDao().getByDietId(request.getDietId());
    }
}
