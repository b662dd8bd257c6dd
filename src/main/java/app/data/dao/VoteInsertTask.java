/*
 * Performs one vote insert for VoteDao.insert when the returned Completable is subscribed. The
 * adapter writes with INSERT OR REPLACE, so a row whose key conflicts with the new vote is
 * replaced.
 */
package app.data.dao;

import info.zendetia.ingredient.database.entity.PendingVoteEntity;
import info.zendetia.ingredient.database.entity.VoteBatch;

import java.util.concurrent.Callable;

public final class VoteInsertTask implements Callable {
  public final VoteDao dao;

  public final PendingVoteEntity vote;

  public VoteInsertTask(final VoteDao dao, final VoteBatch vote) {
    this.dao = dao;
    this.vote = vote;
  }

  // Inserts the vote inside a transaction.
  @Override
  public Object call() {
    dao.database.beginTransaction();
    try {
      dao.insertAdapter.insert(vote);
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
    }
  }
}
