package app.data.dao;

import static cursor.CursorColumns.columnIndex;
import static app.util.AppUtils.queryCursor;

import android.database.Cursor;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.ingredient.database.entity.AutoValueCategoryEntity;
import info.zendetia.ingredient.database.entity.CategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each query method builds its statement and wraps the reading in a callable; the cursor is opened
 * only when that callable's call() runs.
 */
public final class CategoryDaoImpl implements CategoryDao {
    public final m1.p database;

    /**
     * The AppDatabase is stored in a field of type m1.p, so AppDatabase must be assignable to that
     * type.
     */
    public CategoryDaoImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public jd.j<List<CategoryEntity>> getAll() {
        // Rows come back sorted by name, and the list below keeps that order.
        final m1.r statement = m1.r.g(
                0, "SELECT * FROM category ORDER BY name");

        return m1.t_2.a(
                new Callable<List<CategoryEntity>>() {
                    @Override
                    public List<CategoryEntity> call() {
                        Cursor cursor = queryCursor(CategoryDaoImpl.this.database, statement);

                        try {
                            int idIndex = columnIndex(cursor, "id");
                            int nameIndex = columnIndex(cursor, "name");
                            int photoIndex = columnIndex(cursor, "photo");
                            int orderPriorityIndex = columnIndex(cursor, "order_priority");
                            int isDangerousIndex = columnIndex(cursor, "is_dangerous");

                            // The row count only presizes the list; an empty table yields an empty
                            // list.
                            List<CategoryEntity> result = new ArrayList<>(cursor.getCount());

                            while (cursor.moveToNext()) {
                                // id and order_priority are primitive ints read with no null
                                // check.
                                int id = cursor.getInt(idIndex);

                                String name = cursor.isNull(nameIndex)
                                        ? null
                                        : cursor.getString(nameIndex);

                                String photo = cursor.isNull(photoIndex)
                                        ? null
                                        : cursor.getString(photoIndex);

                                int orderPriority = cursor.getInt(orderPriorityIndex);
                                // Any nonzero value counts as true: 1 or 2 give true, only 0 gives
                                // false.
                                boolean isDangerous = cursor.getInt(isDangerousIndex) != 0;

                                result.add(new AutoValueCategoryEntity(
                                        id,
                                        name,
                                        photo,
                                        orderPriority,
                                        isDangerous));
                            }

                            return result;
                        } finally {
                            cursor.close();
                        }
                    }

                    // Releases the query once this callable is collected.
                    @Override
                    public final void finalize() {
                        statement.i();
                    }
                });
    }

    @Override
    public wd.a_2 findById(int id) {
        final m1.r statement = m1.r.g(
                1, "SELECT * FROM category WHERE id = ?");

        statement.s(id, 1);

        // When no category has this id, the callable throws EmptyResultSetException as it runs
        // instead of yielding null.
        return m1.t_2.a(new CategoryByIdCallable(this, statement));
    }
}
