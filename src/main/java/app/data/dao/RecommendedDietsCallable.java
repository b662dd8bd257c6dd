/*
 * Maps the rows of DietIngredientDao2.replaceIngredients, at most five randomly chosen diets, into
 * recommendation values holding the diet id, recommend type and name. Columns are read by fixed
 * position to match that query's SELECT list. The pooled query is released only when this object
 * is finalized.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.IngredientRecommendation;

public final class RecommendedDietsCallable implements Callable<List<IngredientRecommendation>> {
  public final RoomSQLiteQuery statement;

  public final DietIngredientDao2 dao;

  public RecommendedDietsCallable(final DietIngredientDao2 dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final void finalize() {
    statement.release();
  }

  @Override
  public List<IngredientRecommendation> call() {
    final Cursor curcursor$ = DBUtil.query(dao.database, statement, false, null);
    try {
      // Position 0 is d.id, 1 is d.name, and 2 is di.recommend returned as type.
      final int _opt_curcursor$DietIdIndex = 0;
      final int _opt_curcursor$NameIndex = 1;
      final int _opt_curcursor$TypeIndex = 2;
      final List<IngredientRecommendation> _result = new ArrayList<IngredientRecommendation>(curcursor$.getCount());
      while (curcursor$.moveToNext()) {
        final int _opt_curcursor$DietId = curcursor$.getInt(_opt_curcursor$DietIdIndex);
        final String _opt_curcursor$Name;
        if (curcursor$.isNull(_opt_curcursor$NameIndex)) {
          _opt_curcursor$Name = null;
        } else {
          _opt_curcursor$Name = curcursor$.getString(_opt_curcursor$NameIndex);
        }
        final int _opt_curcursor$Type = curcursor$.getInt(_opt_curcursor$TypeIndex);
        // create takes the type before the name, which is the reverse of the column order.
        _result.add(IngredientRecommendation.create(_opt_curcursor$DietId,_opt_curcursor$Type,_opt_curcursor$Name));
      }
      return _result;
    } finally {
      curcursor$.close();
    }
  }
}
