package app.factories;

import info.zendetia.food.data.user.UserDao;
import info.zendetia.ingredient.database.entity.DietEntity;
import info.zendetia.wcj.database.AppDatabase;

import io.reactivex.Single;

import java.util.List;

import obroren.NoParamRequestTask;

/**
 * Reads the diets the user has selected: {@code execute(onSuccess, onError)}. Built by
 * UserDependentFactory (it stands for the UserAppDataStore and CacheStore names).
 */
public final class ActiveDietsUseCase extends NoParamRequestTask<AppDatabase, List<DietEntity>> {

    public final UserDao userDao;

    public ActiveDietsUseCase(AppDatabase database, UserDao userDao) {
        super(database);
        this.userDao = userDao;
    }

    @Override
    public Single<List<DietEntity>> createRequest() {
        return presenter.dietDao().findByIds(userDao.getIdList());
    }
}
