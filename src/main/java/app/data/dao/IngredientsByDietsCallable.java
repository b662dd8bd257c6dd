/*
 * Maps the rows of DietIngredientDao2.getByIngredientIds into ingredient detail values: the
 * ingredients linked to any diet in the given id list, in no stated order. The mapping matches
 * IngredientsByDietCallable column for column, since both queries share the same SELECT list and
 * differ only in the WHERE clause and ordering. An ingredient linked to several listed diets
 * appears once per link, each time with that diet's influence and details.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.IngredientDetail;

public final class IngredientsByDietsCallable implements Callable<List<IngredientDetail>> {
  public final RoomSQLiteQuery statement;

  public final DietIngredientDao2 dao;

  public IngredientsByDietsCallable(final DietIngredientDao2 dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * statement.release() runs only on finalization, not after call(), so repeated calls use the same
   * bound statement.
   */
  @Override
  public final void finalize() {
    statement.release();
  }

  @Override
  public List<IngredientDetail> call() {
    // Each call runs the query afresh on the DAO's database, and the uncopied cursor is closed in
    // finally.
    final Cursor curcursor$ = DBUtil.query(dao.database, statement, false, null);
    try {
      // Positions are hard-coded to the SELECT list i.id, i.name, i.synonyms, i.details, i.photo,
      // di.influence, diet_details. Adding or moving a column there requires updating these.
      final int _opt_curcursor$IdIndex = 0;
      final int _opt_curcursor$NameIndex = 1;
      final int _opt_curcursor$SynonymsIndex = 2;
      final int _opt_curcursor$DetailsIndex = 3;
      final int _opt_curcursor$PhotoIndex = 4;
      final int _opt_curcursor$InfluenceIndex = 5;
      final int _opt_curcursor$DietDetailsIndex = 6;
      // When no rows match, the result is an empty list, not null.
      final List<IngredientDetail> _result = new ArrayList<IngredientDetail>(curcursor$.getCount());
      while (curcursor$.moveToNext()) {
        final int _opt_curcursor$Id = curcursor$.getInt(_opt_curcursor$IdIndex);
        final String _opt_curcursor$Name;
        // Only the id is read without a NULL check, so any text column that is NULL stays null in
        // the result.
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
        // Arguments follow column order, which keeps the ingredient details and diet_details in
        // separate fields.
        _result.add(IngredientDetail.create(_opt_curcursor$Id,_opt_curcursor$Name,_opt_curcursor$Synonyms,_opt_curcursor$Details,_opt_curcursor$Photo,_opt_curcursor$Influence,_opt_curcursor$DietDetails));
      }
      return _result;
    } finally {
      curcursor$.close();
    }
  }
}
