package app.data.dao;

import io.reactivex.Single;
import io.reactivex.Completable;
import info.zendetia.ingredient.database.entity.ArticleRecord;

import java.util.ArrayList;
import java.util.List;

public interface DataSource {
    Single<List<ArticleRecord>> getAll();

    /**
     * Takes a raw ArrayList; the compiler enforces no element type here.
     */
    Completable insert(ArrayList distinctList);

    /** {@link #insert} under the name the user store calls it by. */
    default Completable insertAll(List records) {
        return insert(new ArrayList(records));
    }
}
