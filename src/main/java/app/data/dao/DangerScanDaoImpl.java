/*
 * Exposes the danger_scan table as RxJava types. Inserts run through DangerScanInsertCallable and
 * reads through DangerScanQueryCallable, and both reach back to this object's database and
 * adapter.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.RoomDatabase;
import io.reactivex.Single;
import io.reactivex.Completable;
import java.util.ArrayList;

public final class DangerScanDaoImpl implements DataSource {
  public final RoomDatabase database;

  public final DangerScanInsertAdapter insertAdapter;

  public DangerScanDaoImpl(final RoomDatabase __db) {
    database = __db;
    insertAdapter = new DangerScanInsertAdapter(__db);
  }

  @Override
  public Completable insert(final ArrayList entities) {
    // Nothing is written until the Completable is subscribed, and each subscription inserts the
    // list again.
    return Completable.fromCallable(new DangerScanInsertCallable(this, entities));
  }

  @Override
  public Single getAll() {
    final String _sql = "SELECT * FROM danger_scan ORDER BY ingredient_id";
    // The query takes zero bind arguments; it is released by the callable's finalize, not here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new DangerScanQueryCallable(this, _statement));
  }
}
