package app.data.dao;

import info.zendetia.wcj.database.UserDatabase;
import info.zendetia.ingredient.database.entity.PendingVoteEntity;
import info.zendetia.ingredient.database.entity.VoteBatch;

/**
 * Each instance holds one insertion and one deletion adapter over the same database.
 */
public final class VoteDao implements CategoryDao2 {
  public final m1.p database;

  public final VoteInsertionAdapter insertAdapter;

  public final VoteDeletionAdapter deleteAdapter;

  public VoteDao(final UserDatabase db) {
    this.database = db;
    this.insertAdapter = new VoteInsertionAdapter(db);
    this.deleteAdapter = new VoteDeletionAdapter(db);
  }

  @Override
  public sd.d_2 observe(final VoteBatch vote) {
    return new sd.d_2(new VoteInsertTask(this, vote));
  }

  // Runs the shared delete statement for the vote inside a transaction.
  @Override
  public void insert(final PendingVoteEntity obj) {
    database.b();
    database.c();
    try {
      // The inner finally runs whether binding or execution throws, and it runs before the outer
      // finally.
      final q1.f _stmt = deleteAdapter.a();
      try {
        deleteAdapter.e(_stmt, obj);
        _stmt.o();
      } finally {
        deleteAdapter.d(_stmt);
      }
      // Reached only after the delete ran without throwing.
      database.p();
    } finally {
      database.l();
    }
  }

  @Override
  public wd.a_2 getAll() {
    // No arguments are bound, so the count is 0.
    final m1.r _statement = m1.r.g(0, "SELECT * FROM vote");
    return m1.t_2.a(new AllVotesCallable(this, _statement));
  }
}
