package app.factories;

import app.request.GetDietRequest;

import info.zendetia.ingredient.database.entity.DietEntity;
import info.zendetia.wcj.database.AppDatabase;

import io.reactivex.Single;

import obroren.SingleRequestTask;

/**
 * Loads one diet by id; the request fails when the catalogue has no such diet.
 */
public final class GetDietTask extends SingleRequestTask<AppDatabase, GetDietRequest, DietEntity> {

    public GetDietTask(AppDatabase database) {
        super(database);
    }

    @Override
    public Single<DietEntity> createRequest(GetDietRequest request) {
        return presenter.dietDao().findById(request.getDietId());
    }
}
