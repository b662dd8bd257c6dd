/*
 * Wraps the history DAO's insert of one HistoryEntity as a request task whose Completable reports
 * only completion or failure, with no value for the caller.
 */
package app.factories;

import info.zendetia.ingredient.database.entity.HistoryEntity;
import info.zendetia.wcj.database.UserDatabase;

import io.reactivex.Completable;

import obroren.MaybeRequestTask;

/**
 * Adds one scanned product to the scan history.
 */
public final class InsertScanHistoryUseCase extends MaybeRequestTask<UserDatabase, HistoryEntity> {

    public InsertScanHistoryUseCase(UserDatabase database) {
        super(database);
    }

    @Override
    public Completable createRequest(HistoryEntity entry) {
        return presenter.historyDao().insert(entry);
    }
}
