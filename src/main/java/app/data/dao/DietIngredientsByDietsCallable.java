/*
 * Turns the rows of the SELECT di.* query built by DietIngredientDao2.getByDietIds into
 * diet-ingredient entity values. Column positions are resolved by name, because di.* leaves their
 * order to the table definition. Each row becomes one entity carrying both ids, the nullable
 * influence and details texts, the recommend value and both vote counts. The pooled query stays
 * bound until finalize() releases it.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import info.zendetia.ingredient.database.entity.AutoValueDietIngredientEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DietIngredientsByDietsCallable implements Callable<List<AutoValueDietIngredientEntity>> {
  public final RoomSQLiteQuery statement;

  public final DietIngredientDao2 dao;

  public DietIngredientsByDietsCallable(final DietIngredientDao2 dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final void finalize() {
    statement.release();
  }

  @Override
  public List<AutoValueDietIngredientEntity> call() {
    // Runs the query on the DAO's database without copying the cursor into memory. The cursor is
    // closed in finally even if mapping throws.
    final Cursor curcursor$ = DBUtil.query(dao.database, statement, false, null);
    try {
      // If the result lacks any one of these seven columns, call() throws IllegalArgumentException
      // before any row is read.
      final int _opt_curcursor$DietIdIndex = CursorUtil.getColumnIndexOrThrow(curcursor$, "diet_id");
      final int _opt_curcursor$IngredientIdIndex = CursorUtil.getColumnIndexOrThrow(curcursor$, "ingredient_id");
      final int _opt_curcursor$InfluenceIndex = CursorUtil.getColumnIndexOrThrow(curcursor$, "influence");
      final int _opt_curcursor$DetailsIndex = CursorUtil.getColumnIndexOrThrow(curcursor$, "details");
      final int _opt_curcursor$RecommendIndex = CursorUtil.getColumnIndexOrThrow(curcursor$, "recommend");
      final int _opt_curcursor$PositiveVotesIndex = CursorUtil.getColumnIndexOrThrow(curcursor$, "votes_positive");
      final int _opt_curcursor$NegativeVotesIndex = CursorUtil.getColumnIndexOrThrow(curcursor$, "votes_negative");
      // The capacity is set to the row count, so the list does not need to grow while it fills.
      final List<AutoValueDietIngredientEntity> _result = new ArrayList<AutoValueDietIngredientEntity>(curcursor$.getCount());
      while (curcursor$.moveToNext()) {
        final int _opt__tmpDietId;
        _opt__tmpDietId = curcursor$.getInt(_opt_curcursor$DietIdIndex);
        final int _opt__tmpIngredientId;
        _opt__tmpIngredientId = curcursor$.getInt(_opt_curcursor$IngredientIdIndex);
        final String _opt__tmpInfluence;
        // Only the two text columns are null-checked. The integer columns are read with getInt
        // directly into primitive values.
        if (curcursor$.isNull(_opt_curcursor$InfluenceIndex)) {
          _opt__tmpInfluence = null;
        } else {
          _opt__tmpInfluence = curcursor$.getString(_opt_curcursor$InfluenceIndex);
        }
        final String _opt__tmpDetails;
        if (curcursor$.isNull(_opt_curcursor$DetailsIndex)) {
          _opt__tmpDetails = null;
        } else {
          _opt__tmpDetails = curcursor$.getString(_opt_curcursor$DetailsIndex);
        }
        final int _opt__tmpRecommend;
        _opt__tmpRecommend = curcursor$.getInt(_opt_curcursor$RecommendIndex);
        final int _opt__tmpPositiveVotes;
        _opt__tmpPositiveVotes = curcursor$.getInt(_opt_curcursor$PositiveVotesIndex);
        final int _opt__tmpNegativeVotes;
        _opt__tmpNegativeVotes = curcursor$.getInt(_opt_curcursor$NegativeVotesIndex);
        _result.add(new AutoValueDietIngredientEntity(_opt__tmpDietId, _opt__tmpIngredientId, _opt__tmpInfluence, _opt__tmpDetails, _opt__tmpRecommend, _opt__tmpPositiveVotes, _opt__tmpNegativeVotes));
      }
      return _result;
    } finally {
      curcursor$.close();
    }
  }
}
