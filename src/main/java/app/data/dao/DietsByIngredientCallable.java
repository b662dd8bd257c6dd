/*
 * Maps the rows of DietIngredientDao2.getByIngredientId into per-diet vote summaries, one for each
 * diet linked to the ingredient, in the query's name order. Columns are read by fixed position,
 * which matches the explicit SELECT list there. The bound query returns to Room's pool only when
 * this object is finalized.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.DietVoteSummary;

public final class DietsByIngredientCallable implements Callable<List<DietVoteSummary>> {
  public final RoomSQLiteQuery statement;

  public final DietIngredientDao2 dao;

  public DietsByIngredientCallable(final DietIngredientDao2 dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final void finalize() {
    statement.release();
  }

  @Override
  public List<DietVoteSummary> call() {
    final Cursor curcursor$ = DBUtil.query(dao.database, statement, false, null);
    try {
      // Positions 0 to 5 follow the SELECT order d.id, d.name, di.influence, di.details,
      // di.votes_positive, di.votes_negative. Reordering that query without changing these shifts
      // every field.
      final int _opt_curcursor$DietIdIndex = 0;
      final int _opt_curcursor$NameIndex = 1;
      final int _opt_curcursor$InfluenceIndex = 2;
      final int _opt_curcursor$DetailsIndex = 3;
      final int _opt_curcursor$PositiveVotesIndex = 4;
      final int _opt_curcursor$NegativeVotesIndex = 5;
      final List<DietVoteSummary> _result = new ArrayList<DietVoteSummary>(curcursor$.getCount());
      while (curcursor$.moveToNext()) {
        final int _opt_curcursor$DietId = curcursor$.getInt(_opt_curcursor$DietIdIndex);
        final String _opt_curcursor$Name;
        // Name, influence and details may be NULL and pass on as null. The id and both vote counts
        // are read as ints.
        if (curcursor$.isNull(_opt_curcursor$NameIndex)) {
          _opt_curcursor$Name = null;
        } else {
          _opt_curcursor$Name = curcursor$.getString(_opt_curcursor$NameIndex);
        }
        final String _opt_curcursor$Influence;
        if (curcursor$.isNull(_opt_curcursor$InfluenceIndex)) {
          _opt_curcursor$Influence = null;
        } else {
          _opt_curcursor$Influence = curcursor$.getString(_opt_curcursor$InfluenceIndex);
        }
        final String _opt_curcursor$Details;
        if (curcursor$.isNull(_opt_curcursor$DetailsIndex)) {
          _opt_curcursor$Details = null;
        } else {
          _opt_curcursor$Details = curcursor$.getString(_opt_curcursor$DetailsIndex);
        }
        final int _opt_curcursor$PositiveVotes = curcursor$.getInt(_opt_curcursor$PositiveVotesIndex);
        final int _opt_curcursor$NegativeVotes = curcursor$.getInt(_opt_curcursor$NegativeVotesIndex);
        // create takes the id, name, influence and details, then the positive and negative counts,
        // which is the same order as the columns.
        _result.add(DietVoteSummary.create(_opt_curcursor$DietId,_opt_curcursor$Name,_opt_curcursor$Influence,_opt_curcursor$Details,_opt_curcursor$PositiveVotes,_opt_curcursor$NegativeVotes));
      }
      return _result;
    } finally {
      curcursor$.close();
    }
  }
}
