package app.data.dao;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.ingredient.database.entity.DietEntity;

/**
 * Binds a DietEntity into the diet upsert. A row whose key already exists is replaced.
 */
public final class DietInsertAdapter extends m1.d_2 {
  public DietInsertAdapter(final AppDatabase __db) {
    super(__db, 1);
  }

  @Override
  public final String c() {
    return "INSERT OR REPLACE INTO `diet` (`id`,`name`,`details`,`is_default`) VALUES (?,?,?,?)";
  }

  @Override
  public final void e(final q1.f statement, final Object value) {
    final DietEntity entity = (DietEntity) value;
    statement.s(entity.getId(), 1);
    if (entity.getName() == null) {
      statement.U(2);
    } else {
      statement.n(2, entity.getName());
    }
    if (entity.getDetails() == null) {
      statement.U(3);
    } else {
      statement.n(3, entity.getDetails());
    }
    // is_default is stored as 1 or 0. Readers treat any non-zero value as true.
    final int _tmp = entity.isDefault() ? 1 : 0;
    statement.s(_tmp, 4);
  }
}
