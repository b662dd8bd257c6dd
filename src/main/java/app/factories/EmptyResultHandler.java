/*
 * Binds a single-result request task to the app database; its request builder takes a
 * GetIngredientsRequest argument.
 */
package app.factories;

import app.request.GetIngredientsRequest;
import info.zendetia.wcj.database.AppDatabase;
import obroren.SingleRequestTask;

public final class EmptyResultHandler extends SingleRequestTask {

    public EmptyResultHandler(AppDatabase database) {
        super(database);
    }

    @Override
    public final io.reactivex.Single createRequest(Object o) {
        // A non-null argument of another type fails here with ClassCastException instead.
        GetIngredientsRequest request = (GetIngredientsRequest) o;
        // Always fails with a NullPointerException.
        throw null;
    }
}
