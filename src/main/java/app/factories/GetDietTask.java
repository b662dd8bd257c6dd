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

    /**
     * Set once the task has made its request: the diet screen starts it only when it has not.
     */
    public boolean started;

    public GetDietTask(AppDatabase database) {
        super(database);
    }

    @Override
    public Single<DietEntity> createRequest(GetDietRequest request) {
        started = true;
        return presenter.dietDao().findById(request.getDietId());
    }
}
