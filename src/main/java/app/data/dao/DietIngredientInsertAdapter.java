package app.data.dao;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.ingredient.database.entity.DietIngredientEntity;

/**
 * Upserts a diet-ingredient link. A row with the same key is replaced, including its vote counts,
 * which take whatever the entity carries.
 */
public final class DietIngredientInsertAdapter extends m1.d_2 {
  public DietIngredientInsertAdapter(final AppDatabase __db) {
    super(__db, 1);
  }

  @Override
  public final String c() {
    return "INSERT OR REPLACE INTO `diet_ingredient` (`diet_id`,`ingredient_id`,`influence`,`details`,`recommend`,`votes_positive`,`votes_negative`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(final q1.f statement, final Object value) {
    final DietIngredientEntity entity = (DietIngredientEntity) value;
    // diet_id and ingredient_id are bound without null checks. Only influence and details have a
    // null branch.
    statement.s(entity.getDietId(), 1);
    statement.s(entity.getIngredientId(), 2);
    if (entity.getInfluence() == null) {
      statement.U(3);
    } else {
      statement.n(3, entity.getInfluence());
    }
    if (entity.getDetails() == null) {
      statement.U(4);
    } else {
      statement.n(4, entity.getDetails());
    }
    statement.s(entity.getRecommend(), 5);
    statement.s(entity.getVotesPositive(), 6);
    statement.s(entity.getVotesNegative(), 7);
  }
}
