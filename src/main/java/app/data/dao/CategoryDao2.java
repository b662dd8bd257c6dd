package app.data.dao;

import io.reactivex.Single;
import io.reactivex.Completable;
import info.zendetia.ingredient.database.entity.PendingVoteEntity;
import info.zendetia.ingredient.database.entity.VoteBatch;

import java.util.List;

/**
 * delete takes one PendingVoteEntity at a time, while insert takes a whole VoteBatch.
 */
public interface CategoryDao2 {

    Single<List<PendingVoteEntity>> getAll();

    void delete(PendingVoteEntity item);

    Completable insert(VoteBatch votes);

}
