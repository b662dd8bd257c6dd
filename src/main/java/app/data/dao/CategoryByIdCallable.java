/*
 * Reads the first row of an already bound category query into a CategoryEntity for an RxJava
 * Single. The DAO supplies the database and the statement carries the SQL and its arguments. call
 * opens and closes its own cursor, and an empty result becomes an error instead of a null.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import info.zendetia.ingredient.database.entity.AutoValueCategoryEntity;
import info.zendetia.ingredient.database.entity.CategoryEntity;

import java.util.concurrent.Callable;

public final class CategoryByIdCallable implements Callable<CategoryEntity> {
    public final CategoryDaoImpl dao;

    /**
     * Must have its arguments bound before call runs; CategoryDaoImpl.findById binds the id before
     * constructing this callable.
     */
    public final RoomSQLiteQuery statement;

    public CategoryByIdCallable(CategoryDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public CategoryEntity call() {
        Cursor cursor = DBUtil.query(this.dao.database, statement, false, null);

        try {
            // The column lookups happen before the row check, so a missing column fails with
            // IllegalArgumentException even when no row matches.
            final int idIndex = getColumnIndexOrThrow(cursor, "id");
            final int nameIndex = getColumnIndexOrThrow(cursor, "name");
            final int photoIndex = getColumnIndexOrThrow(cursor, "photo");
            final int orderPriorityIndex = getColumnIndexOrThrow(cursor, "order_priority");
            final int isDangerousIndex = getColumnIndexOrThrow(cursor, "is_dangerous");

            final CategoryEntity result;

            // Only the first row is read; any later rows are ignored.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);

                String name = cursor.isNull(nameIndex)
                        ? null
                        : cursor.getString(nameIndex);

                String photo = cursor.isNull(photoIndex)
                        ? null
                        : cursor.getString(photoIndex);

                int orderPriority = cursor.getInt(orderPriorityIndex);
                // Any non-zero stored value maps to true, e.g. 1 or 2 give true and 0 gives false.
                boolean isDangerous = cursor.getInt(isDangerousIndex) != 0;

                result = new AutoValueCategoryEntity(
                        id,
                        name,
                        photo,
                        orderPriority,
                        isDangerous);
            } else {
                result = null;
            }

            // An RxJava 2 Single cannot emit null, so a missing match is reported through this
            // exception, whose message carries the SQL text.
            if (result == null) {
                throw new EmptyResultSetException(
                        "Query returned empty result set: ".concat(statement.getSql()));
            }

            return result;
        } finally {
            cursor.close();
        }
    }

    // Releases the query once this callable is collected.
    @Override
    public final void finalize() {
        statement.release();
    }
}
