package app.factories;

import info.zendetia.ingredient.database.entity.DietEntity;
import info.zendetia.wcj.database.AppDatabase;

import io.reactivex.Single;

import java.util.List;

import obroren.NoParamRequestTask;

/**
 * Reads every diet, ordered by name: {@code execute(onSuccess, onError)}.
 */
public final class GetAllDietsUseCase extends NoParamRequestTask<AppDatabase, List<DietEntity>> {

    public GetAllDietsUseCase(AppDatabase database) {
        super(database);
    }

    @Override
    public Single<List<DietEntity>> createRequest() {
        return presenter.dietDao().getAll();
    }
}
