package app.data.dao;

import info.zendetia.wcj.database.UserDatabase;
import info.zendetia.ingredient.database.entity.HistoryEntity;

/**
 * Binds one HistoryEntity to the nine placeholders of the history insert.
 */
public final class HistoryInsertAdapter extends m1.d_2 {
  public HistoryInsertAdapter(UserDatabase database) {
    super(database, 1);
  }

  @Override
  public final String c() {
    // OR REPLACE makes a uniqueness conflict replace the old row instead of failing, so writing a
    // repeated key overwrites that entry.
    return "INSERT OR REPLACE INTO `history` (`id`,`gtin`,`name`,`photo`,`pack_size`,`nutri_score`,`date_time`,`ingredients`,`label`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Positions 1 to 9 follow the column list in c(); reordering either side puts values into the
   * wrong columns.
   */
  @Override
  public final void e(q1.f statement, Object item) {
    HistoryEntity entity = (HistoryEntity) item;
    // id is bound without a null check; every other column may be NULL.
    statement.s(entity.id(), 1);
    if (entity.gtin() == null) {
      statement.U(2);
    } else {
      statement.n(2, entity.gtin());
    }

    if (entity.name() == null) {
      statement.U(3);
    } else {
      statement.n(3, entity.name());
    }

    if (entity.photo() == null) {
      statement.U(4);
    } else {
      statement.n(4, entity.photo());
    }

    if (entity.packSize() == null) {
      statement.U(5);
    } else {
      statement.n(5, entity.packSize());
    }

    if (entity.nutriScore() == null) {
      statement.U(6);
    } else {
      statement.n(6, entity.nutriScore());
    }

    // date_time is stored as epoch seconds at a zero offset
    Long epochSeconds;
    vf.c_2 dateTime = entity.dateTime();
    // A missing dateTime stays null and is written as NULL, not as 0.
    if (dateTime == null) {
      epochSeconds = null;
    } else {
      epochSeconds = dateTime.D(uf.q_2.w(0, 0, 0));
    }

    if (epochSeconds == null) {
      statement.U(7);
    } else {
      statement.s(epochSeconds, 7);
    }

    if (entity.ingredients() == null) {
      statement.U(8);
    } else {
      statement.n(8, entity.ingredients());
    }

    if (entity.label() == null) {
      statement.U(9);
    } else {
      statement.n(9, entity.label());
    }
  }
}
