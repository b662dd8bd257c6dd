package app.data.dao;

import info.zendetia.wcj.database.UserDatabase;
import info.zendetia.ingredient.database.entity.PendingVoteEntity;

/**
 * Only diet_id and ingredient_id pick the row; the vote value is never bound.
 */
public final class VoteDeletionAdapter extends m1.d_2 {
  public VoteDeletionAdapter(final UserDatabase db) {
    super(db, 0);
  }

  // SQL of the shared statement.
  @Override
  public final String c() {
    return "DELETE FROM `vote` WHERE `diet_id` = ? AND `ingredient_id` = ?";
  }

  // Binds the vote's key columns to the statement.
  @Override
  public final void e(q1.f statement, Object value) {
    final PendingVoteEntity entity = (PendingVoteEntity) value;
    // Positions 1 and 2 follow the WHERE clause in c().
    statement.s(entity.getDietId(), 1);
    statement.s(entity.getIngredientId(), 2);
  }
}
