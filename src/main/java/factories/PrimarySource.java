/*
 * One-shot request task over the user database: createRequest asks the history DAO for every scan
 * history row and returns the result as an RxJava Single.
 */
package factories;

import info.zendetia.ingredient.database.entity.HistoryEntity;
import info.zendetia.wcj.database.UserDatabase;

import io.reactivex.Single;

import java.util.List;

import obroren.NoParamRequestTask;

/**
 * Loads the scan history, newest first.
 */
public final class PrimarySource extends NoParamRequestTask<UserDatabase, List<HistoryEntity>> {

    public PrimarySource(UserDatabase database) {
        super(database);
    }

    @Override
    public Single<List<HistoryEntity>> createRequest() {
        return presenter.historyDao().getAll();
    }
}
