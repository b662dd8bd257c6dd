package app.data.dao;

import java.util.ArrayList;

public final class DangerScanDaoImpl implements DangerScanDao {
  public final m1.p database;

  public final DangerScanInsertAdapter insertAdapter;

  public DangerScanDaoImpl(final m1.p __db) {
    database = __db;
    insertAdapter = new DangerScanInsertAdapter(__db);
  }

  @Override
  public sd.d_2 insert(final ArrayList entities) {
    // This only builds the callable. Rows are written when it is called, using the list's contents
    // at that moment.
    return new sd.d_2(new DangerScanInsertCallable(this, entities));
  }

  @Override
  public wd.a_2 getAll() {
    final String _sql = "SELECT * FROM danger_scan ORDER BY ingredient_id";
    // The first argument matches the SQL's placeholder count, which is 0 here.
    final m1.r _statement = m1.r.g(0, _sql);
    return m1.t_2.a(new DangerScanQueryCallable(this, _statement));
  }
}
