package app.data.dao;

import info.zendetia.wcj.database.UserDatabase;
import info.zendetia.ingredient.database.entity.PendingVoteEntity;

/**
 * If a row conflicts on a unique key, it is replaced rather than failing.
 */
public final class VoteInsertionAdapter extends m1.d_2 {
  public VoteInsertionAdapter(final UserDatabase db) {
    super(db, 1);
  }

  // SQL of the shared statement.
  @Override
  public final String c() {
    return "INSERT OR REPLACE INTO `vote` (`diet_id`,`ingredient_id`,`value`) VALUES (?,?,?)";
  }

  // Binds the vote's columns to the statement.
  @Override
  public final void e(q1.f statement, Object value) {
    final PendingVoteEntity entity = (PendingVoteEntity) value;
    // Positions 1, 2 and 3 follow the column list in c().
    statement.s(entity.getDietId(), 1);
    statement.s(entity.getIngredientId(), 2);
    statement.s(entity.getValue(), 3);
  }
}
