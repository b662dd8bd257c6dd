/*
 * Supplies Room with the delete statement for a pending vote, matched by its diet id and
 * ingredient id pair, and binds those two fields from the entity. VoteDao acquires, binds,
 * executes and releases the statement inside its own transaction.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import info.zendetia.wcj.database.UserDatabase;
import info.zendetia.ingredient.database.entity.PendingVoteEntity;

public final class VoteDeletionAdapter extends EntityDeletionOrUpdateAdapter {
  public VoteDeletionAdapter(final UserDatabase db) {
    super(db);
  }

  // SQL of the shared statement.
  @Override
  public final String createQuery() {
    return "DELETE FROM `vote` WHERE `diet_id` = ? AND `ingredient_id` = ?";
  }

  // Binds the vote's key columns to the statement.
  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    final PendingVoteEntity entity = (PendingVoteEntity) value;
    statement.bindLong(1, entity.getDietId());
    statement.bindLong(2, entity.getIngredientId());
  }
}
