/*
 * Binds one DietEntity to an INSERT OR REPLACE into diet, in column order id, name, details,
 * is_default.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.ingredient.database.entity.DietEntity;

public final class DietInsertAdapter extends EntityInsertionAdapter {
  public DietInsertAdapter(final AppDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `diet` (`id`,`name`,`details`,`is_default`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    final DietEntity entity = (DietEntity) value;
    statement.bindLong(1, entity.getId());
    // A null name or details is stored as SQL NULL.
    if (entity.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getName());
    }
    if (entity.getDetails() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getDetails());
    }
    // The flag is written as 1 or 0; DietDaoImpl's readers turn it back into a boolean by testing
    // for non-zero.
    final int _tmp = entity.isDefault() ? 1 : 0;
    statement.bindLong(4, _tmp);
  }
}
