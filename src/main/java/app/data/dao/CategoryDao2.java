package app.data.dao;

import info.zendetia.ingredient.database.entity.PendingVoteEntity;
import info.zendetia.ingredient.database.entity.VoteBatch;

/**
 * insert takes one PendingVoteEntity at a time, while observe takes a whole VoteBatch.
 */
public interface CategoryDao2 {

    wd.a_2 getAll();

    void insert(PendingVoteEntity item);

    sd.d_2 observe(VoteBatch votes);

}
