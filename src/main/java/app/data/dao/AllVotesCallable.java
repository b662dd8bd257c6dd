/*
 * Reads every row that its pooled Room query returns and maps each to a pending vote built from
 * the diet_id, ingredient_id and value columns. VoteDao.getAll hands it to RxRoom, which runs
 * call() when the Single is subscribed. The query goes back to Room's pool only when this object
 * is finalized.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import info.zendetia.ingredient.database.entity.PendingVoteEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AllVotesCallable implements Callable<List<PendingVoteEntity>> {
  public final RoomSQLiteQuery statement;

  public final VoteDao dao;

  public AllVotesCallable(final VoteDao dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final void finalize() {
    statement.release();
  }

  @Override
  public List<PendingVoteEntity> call() {
    // Passing false means the cursor is not copied into memory first, and null means no
    // cancellation signal is used.
    final Cursor curcursor$ = DBUtil.query(dao.database, statement, false, null);
    try {
      // Each column is looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _opt_curcursor$DietIdIndex = CursorUtil.getColumnIndexOrThrow(curcursor$, "diet_id");
      final int _opt_curcursor$IngredientIdIndex = CursorUtil.getColumnIndexOrThrow(curcursor$, "ingredient_id");
      final int _opt_curcursor$ValueIndex = CursorUtil.getColumnIndexOrThrow(curcursor$, "value");
      final List<PendingVoteEntity> _result = new ArrayList<PendingVoteEntity>(curcursor$.getCount());
      while (curcursor$.moveToNext()) {
        final PendingVoteEntity _item;
        final int _opt_curcursor$DietId;
        _opt_curcursor$DietId = curcursor$.getInt(_opt_curcursor$DietIdIndex);
        final int _opt_curcursor$IngredientId;
        _opt_curcursor$IngredientId = curcursor$.getInt(_opt_curcursor$IngredientIdIndex);
        final int _opt_curcursor$Value;
        _opt_curcursor$Value = curcursor$.getInt(_opt_curcursor$ValueIndex);
        _item = PendingVoteEntity.create(_opt_curcursor$DietId,_opt_curcursor$IngredientId,_opt_curcursor$Value);
        _result.add(_item);
      }
      return _result;
    } finally {
      curcursor$.close();
    }
  }
}
