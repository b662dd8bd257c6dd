package app.data.dao;

import info.zendetia.ingredient.database.entity.ArticleRecord;

public final class DangerScanInsertAdapter extends m1.d_2 {
  public DangerScanInsertAdapter(final m1.p __db) {
    super(__db, 1);
  }

  @Override
  public final String c() {
    return "INSERT OR REPLACE INTO `danger_scan` (`ingredient_id`,`date_time`) VALUES (?,?)";
  }

  @Override
  public final void e(final q1.f statement, final Object value) {
    final ArticleRecord entity = (ArticleRecord) value;
    statement.s(entity.getIngredientId(), 1);
    final vf.c_2 _tmp = entity.getDateTime();
    // A null date leaves date_time empty. The read in DangerScanQueryCallable uses the same w(0,
    // 0, 0) argument, so change both together.
    final Long _tmp_1 = _tmp == null ? null : _tmp.D(uf.q_2.w(0, 0, 0));
    if (_tmp_1 == null) {
      statement.U(2);
    } else {
      statement.s(_tmp_1, 2);
    }
  }
}
