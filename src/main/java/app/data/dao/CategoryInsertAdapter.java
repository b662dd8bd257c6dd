/*
 * Binds one CategoryEntity to the five placeholders of an INSERT OR REPLACE into category, in
 * column order, for Room's insertion adapter to run once per entity.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.ingredient.database.entity.CategoryEntity;

public final class CategoryInsertAdapter extends EntityInsertionAdapter {
  public CategoryInsertAdapter(final AppDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `category` (`id`,`name`,`photo`,`order_priority`,`is_dangerous`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    final CategoryEntity entity = (CategoryEntity) value;
    statement.bindLong(1, entity.getId());
    // A null name or photo is stored as SQL NULL instead of being passed to bindString.
    if (entity.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getName());
    }
    if (entity.getPhoto() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getPhoto());
    }
    statement.bindLong(4, entity.getOrderPriority());
    // The flag is stored as an integer, 1 for true and 0 for false.
    final int _tmp = entity.isDangerous() ? 1 : 0;
    statement.bindLong(5, _tmp);
  }
}
