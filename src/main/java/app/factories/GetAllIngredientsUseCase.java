package app.factories;

import info.zendetia.ingredient.database.entity.IngredientEntity;
import info.zendetia.wcj.database.AppDatabase;

import io.reactivex.Single;

import java.util.List;

import obroren.NoParamRequestTask;

/**
 * Reads every ingredient of the catalogue, ordered by name: {@code execute(onSuccess, onError)}.
 */
public final class GetAllIngredientsUseCase extends NoParamRequestTask<AppDatabase, List<IngredientEntity>> {

    public GetAllIngredientsUseCase(AppDatabase database) {
        super(database);
    }

    @Override
    public Single<List<IngredientEntity>> createRequest() {
        // AppDatabase.dietIngredientDao() is the ingredient DAO.
        return presenter.dietIngredientDao().getAll();
    }
}
