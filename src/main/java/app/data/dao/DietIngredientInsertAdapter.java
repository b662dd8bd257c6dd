/*
 * Binds one DietIngredientEntity to the seven placeholders of an INSERT OR REPLACE into
 * diet_ingredient, so an incoming row that conflicts with a stored one replaces it.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.ingredient.database.entity.DietIngredientEntity;

public final class DietIngredientInsertAdapter extends EntityInsertionAdapter {
  public DietIngredientInsertAdapter(final AppDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `diet_ingredient` (`diet_id`,`ingredient_id`,`influence`,`details`,`recommend`,`votes_positive`,`votes_negative`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    final DietIngredientEntity entity = (DietIngredientEntity) value;
    statement.bindLong(1, entity.getDietId());
    statement.bindLong(2, entity.getIngredientId());
    // Only influence and details are null-checked; the two ids, recommend and both vote counts are
    // always bound as integers.
    if (entity.getInfluence() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getInfluence());
    }
    if (entity.getDetails() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getDetails());
    }
    statement.bindLong(5, entity.getRecommend());
    // A replaced row takes these counts, overwriting whatever the UPDATE vote queries had added to
    // it.
    statement.bindLong(6, entity.getVotesPositive());
    statement.bindLong(7, entity.getVotesNegative());
  }
}
