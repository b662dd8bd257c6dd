/*
 * Stores pending votes in the vote table of the user database. Inserts are deferred: insert
 * returns a Completable that runs a VoteInsertTask on subscription, while delete runs at once on
 * the calling thread. getAll wraps a pooled SELECT * query in AllVotesCallable, so the Single
 * reads every stored vote when subscribed. Both write adapters are built on this DAO's database.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;
import io.reactivex.Completable;
import info.zendetia.wcj.database.UserDatabase;
import info.zendetia.ingredient.database.entity.PendingVoteEntity;
import info.zendetia.ingredient.database.entity.VoteBatch;

public final class VoteDao implements CategoryDao2 {
  public final RoomDatabase database;

  public final VoteInsertionAdapter insertAdapter;

  public final VoteDeletionAdapter deleteAdapter;

  public VoteDao(final UserDatabase db) {
    this.database = db;
    this.insertAdapter = new VoteInsertionAdapter(db);
    this.deleteAdapter = new VoteDeletionAdapter(db);
  }

  @Override
  public Completable insert(final VoteBatch vote) {
    return Completable.fromCallable(new VoteInsertTask(this, vote));
  }

  // Runs the shared delete statement for the vote inside a transaction.
  @Override
  public void delete(final PendingVoteEntity obj) {
    // Room rejects this call on the main thread unless main-thread queries are allowed, so callers
    // must schedule it off that thread.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
      try {
        deleteAdapter.bind(_stmt, obj);
        _stmt.executeUpdateDelete();
      } finally {
        deleteAdapter.release(_stmt);
      }
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Single getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM vote", 0);
    return RxRoom.createSingle(new AllVotesCallable(this, _statement));
  }
}
