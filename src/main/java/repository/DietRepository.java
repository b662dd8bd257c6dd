/*
 * Wraps the diet DAO's getAll query in a NoParamRequestTask: the constructor hands the database to
 * the base class, and createRequest reads the DAO through the inherited presenter field.
 */
package repository;

import info.zendetia.ingredient.database.entity.DietEntity;
import info.zendetia.wcj.database.AppDatabase;

import io.reactivex.Single;

import java.util.List;

import obroren.NoParamRequestTask;

/**
 * Loads every diet of the catalogue, ordered by name.
 */
public final class DietRepository extends NoParamRequestTask<AppDatabase, List<DietEntity>> {

    public DietRepository(AppDatabase database) {
        super(database);
    }

    @Override
    public Single<List<DietEntity>> createRequest() {
        return presenter.dietDao().getAll();
    }
}
