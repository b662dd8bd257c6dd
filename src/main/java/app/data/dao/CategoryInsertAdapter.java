package app.data.dao;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.ingredient.database.entity.CategoryEntity;

/**
 * Binds a CategoryEntity into the category upsert. A row whose key already exists is replaced, not
 * duplicated.
 */
public final class CategoryInsertAdapter extends m1.d_2 {
  public CategoryInsertAdapter(final AppDatabase __db) {
    super(__db, 1);
  }

  @Override
  public final String c() {
    return "INSERT OR REPLACE INTO `category` (`id`,`name`,`photo`,`order_priority`,`is_dangerous`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void e(final q1.f statement, final Object value) {
    final CategoryEntity entity = (CategoryEntity) value;
    // Bind indices follow the column order in c(). Reordering one without the other shifts values
    // into the wrong columns.
    statement.s(entity.getId(), 1);
    if (entity.getName() == null) {
      statement.U(2);
    } else {
      statement.n(2, entity.getName());
    }
    if (entity.getPhoto() == null) {
      statement.U(3);
    } else {
      statement.n(3, entity.getPhoto());
    }
    statement.s(entity.getOrderPriority(), 4);
    // is_dangerous is stored as an integer: true binds 1, false binds 0.
    final int _tmp = entity.isDangerous() ? 1 : 0;
    statement.s(_tmp, 5);
  }
}
