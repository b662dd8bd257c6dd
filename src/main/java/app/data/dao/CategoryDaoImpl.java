/*
 * Reads the category table and returns the results as RxJava Singles. getAll builds its own
 * row-to-list callable inline, while findById binds the id and delegates to CategoryByIdCallable,
 * which reads this instance's database field. In both methods the pooled statement is acquired
 * when the method is called, but the query itself runs only when the returned Single is
 * subscribed.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.RoomDatabase;
import io.reactivex.Single;
import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.ingredient.database.entity.AutoValueCategoryEntity;
import info.zendetia.ingredient.database.entity.CategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CategoryDaoImpl implements CategoryDao {
    public final RoomDatabase database;

    /**
     * The AppDatabase is stored in a field of type RoomDatabase, so AppDatabase must be assignable to that
     * type.
     */
    public CategoryDaoImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public Single<List<CategoryEntity>> getAll() {
        // There are zero bind arguments, and rows come back sorted by name, with SQLite placing
        // NULL names first.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM category ORDER BY name", 0);

        // Each subscription to the returned Single runs call again on the same statement, so it
        // builds a fresh list from the current rows.
        return RxRoom.createSingle(
                new Callable<List<CategoryEntity>>() {
                    @Override
                    public List<CategoryEntity> call() {
                        Cursor cursor = DBUtil.query(CategoryDaoImpl.this.database, statement, false, null);

                        try {
                            int idIndex = getColumnIndexOrThrow(cursor, "id");
                            int nameIndex = getColumnIndexOrThrow(cursor, "name");
                            int photoIndex = getColumnIndexOrThrow(cursor, "photo");
                            int orderPriorityIndex = getColumnIndexOrThrow(cursor, "order_priority");
                            int isDangerousIndex = getColumnIndexOrThrow(cursor, "is_dangerous");

                            // The list is presized to the row count; an empty table yields an
                            // empty list, not an error as in findById.
                            List<CategoryEntity> result = new ArrayList<>(cursor.getCount());

                            // The cursor starts before the first row, so the first moveToNext
                            // lands on row one and the loop ends after the last row.
                            while (cursor.moveToNext()) {
                                int id = cursor.getInt(idIndex);

                                String name = cursor.isNull(nameIndex)
                                        ? null
                                        : cursor.getString(nameIndex);

                                String photo = cursor.isNull(photoIndex)
                                        ? null
                                        : cursor.getString(photoIndex);

                                int orderPriority = cursor.getInt(orderPriorityIndex);
                                // Non-zero means true, e.g. 1 gives true and 0 gives false.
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
                        // The statement belongs to this anonymous callable alone, since getAll
                        // keeps no other reference after returning.
                        statement.release();
                    }
                });
    }

    @Override
    public Single findById(int id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM category WHERE id = ?", 1);

        // SQLite parameters count from 1; the int id widens to the long that bindLong takes, e.g.
        // 42 becomes 42L.
        statement.bindLong(1, id);

        // Binding happens here, before the callable exists, so every run of the returned Single
        // queries the same id.
        return RxRoom.createSingle(new CategoryByIdCallable(this, statement));
    }
}
