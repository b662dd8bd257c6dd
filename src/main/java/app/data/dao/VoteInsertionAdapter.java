/*
 * Supplies Room with the insert statement for the vote table and binds a pending vote's diet id,
 * ingredient id and value to placeholders 1 to 3. Because it uses INSERT OR REPLACE, inserting a
 * vote whose key matches a stored row overwrites that row instead of failing.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import info.zendetia.wcj.database.UserDatabase;
import info.zendetia.ingredient.database.entity.PendingVoteEntity;

public final class VoteInsertionAdapter extends EntityInsertionAdapter {
  public VoteInsertionAdapter(final UserDatabase db) {
    super(db);
  }

  // SQL of the shared statement.
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `vote` (`diet_id`,`ingredient_id`,`value`) VALUES (?,?,?)";
  }

  // Binds the vote's columns to the statement.
  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    final PendingVoteEntity entity = (PendingVoteEntity) value;
    statement.bindLong(1, entity.getDietId());
    statement.bindLong(2, entity.getIngredientId());
    statement.bindLong(3, entity.getValue());
  }
}
