/*
 * Maps the rows of DietIngredientDao2.getByDietId, one diet's ingredients in name order, into
 * ingredient detail values. Each row joins an ingredient's id, name, synonyms, details and photo
 * with that diet's influence and per-diet details. Column positions are fixed to match the query's
 * SELECT list. There, di.details is aliased diet_details so it stays apart from the ingredient's
 * own details.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.IngredientDetail;

public final class IngredientsByDietCallable implements Callable {
  public final RoomSQLiteQuery statement;

  public final DietIngredientDao2 dao;

  public IngredientsByDietCallable(final DietIngredientDao2 dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  // Releases the query once the callable is collected.
  @Override
  public final void finalize() {
    statement.release();
  }

  @Override
  public List<IngredientDetail> call() {
    // The cursor is opened without being copied into memory and is closed in finally, so an
    // exception while mapping still frees it.
    final Cursor curcursor$ = DBUtil.query(dao.database, statement, false, null);
    try {
      // Indexes 0 to 6 follow the SELECT list: i.id, i.name, i.synonyms, i.details, i.photo,
      // di.influence, then diet_details.
      final int _opt_curcursor$IdIndex = 0;
      final int _opt_curcursor$NameIndex = 1;
      final int _opt_curcursor$SynonymsIndex = 2;
      final int _opt_curcursor$DetailsIndex = 3;
      final int _opt_curcursor$PhotoIndex = 4;
      final int _opt_curcursor$InfluenceIndex = 5;
      final int _opt_curcursor$DietDetailsIndex = 6;
      // The list is sized to the row count up front. Zero rows give an empty list, not null.
      final List<IngredientDetail> _result = new ArrayList<IngredientDetail>(curcursor$.getCount());
      while (curcursor$.moveToNext()) {
        final int _opt_curcursor$Id = curcursor$.getInt(_opt_curcursor$IdIndex);
        final String _opt_curcursor$Name;
        // Every column except the id may be NULL. Each one is tested and, if NULL, left null
        // instead of read.
        if (curcursor$.isNull(_opt_curcursor$NameIndex)) {
          _opt_curcursor$Name = null;
        } else {
          _opt_curcursor$Name = curcursor$.getString(_opt_curcursor$NameIndex);
        }
        final String _opt_curcursor$Synonyms;
        if (curcursor$.isNull(_opt_curcursor$SynonymsIndex)) {
          _opt_curcursor$Synonyms = null;
        } else {
          _opt_curcursor$Synonyms = curcursor$.getString(_opt_curcursor$SynonymsIndex);
        }
        final String _opt_curcursor$Details;
        if (curcursor$.isNull(_opt_curcursor$DetailsIndex)) {
          _opt_curcursor$Details = null;
        } else {
          _opt_curcursor$Details = curcursor$.getString(_opt_curcursor$DetailsIndex);
        }
        final String _opt_curcursor$Photo;
        if (curcursor$.isNull(_opt_curcursor$PhotoIndex)) {
          _opt_curcursor$Photo = null;
        } else {
          _opt_curcursor$Photo = curcursor$.getString(_opt_curcursor$PhotoIndex);
        }
        final String _opt_curcursor$Influence;
        if (curcursor$.isNull(_opt_curcursor$InfluenceIndex)) {
          _opt_curcursor$Influence = null;
        } else {
          _opt_curcursor$Influence = curcursor$.getString(_opt_curcursor$InfluenceIndex);
        }
        final String _opt_curcursor$DietDetails;
        if (curcursor$.isNull(_opt_curcursor$DietDetailsIndex)) {
          _opt_curcursor$DietDetails = null;
        } else {
          _opt_curcursor$DietDetails = curcursor$.getString(_opt_curcursor$DietDetailsIndex);
        }
        // Arguments go to create in column order, so the ingredient details and the diet details
        // stay in separate fields.
        _result.add(IngredientDetail.create(_opt_curcursor$Id,_opt_curcursor$Name,_opt_curcursor$Synonyms,_opt_curcursor$Details,_opt_curcursor$Photo,_opt_curcursor$Influence,_opt_curcursor$DietDetails));
      }
      return _result;
    } finally {
      curcursor$.close();
    }
  }
}
