/*
 * Supplies a shared UPDATE that adds a signed delta to votes_positive on the diet_ingredient rows
 * matching a diet id and an ingredient id.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;
import info.zendetia.wcj.database.AppDatabase;

public final class UpdatePositiveVotesQuery extends SharedSQLiteStatement {
  public UpdatePositiveVotesQuery(final AppDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // Arguments bind in the order delta, diet id, ingredient id. A delta of 2 on a count of 3
    // leaves 5, and if no row matches, nothing changes.
    final String _query = "UPDATE diet_ingredient SET votes_positive = votes_positive + ? WHERE diet_id = ? AND ingredient_id = ?";
    return _query;
  }
}
