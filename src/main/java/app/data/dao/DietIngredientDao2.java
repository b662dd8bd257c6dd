/*
 * Reads and updates the diet–ingredient link table through Room. The two vote updates run
 * synchronously: each binds the vote count, diet id and ingredient id into a shared prepared
 * statement and executes it in a transaction. Each read builds its SQL and acquires a pooled
 * RoomSQLiteQuery with its arguments bound. It then wraps the query in a callable that RxRoom runs
 * when the returned Single is subscribed; that callable maps the cursor rows and releases the
 * query when finalized. Reads that take a list of ids expand an IN (...) clause to one placeholder
 * per element.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;
import androidx.room.util.StringUtil;

import info.zendetia.wcj.database.AppDatabase;

import java.util.List;

public final class DietIngredientDao2 implements DietIngredientDao {
  public final RoomDatabase database;

  /**
   * Holds the reusable statement for updatePositiveVotes; updateNegativeVotes uses upsertAdapter
   * the same way.
   */
  public final UpdatePositiveVotesQuery updateAdapter;

  public final UpdateNegativeVotesQuery upsertAdapter;

  public DietIngredientDao2(final AppDatabase db) {
    this.database = db;
    this.updateAdapter = new UpdatePositiveVotesQuery(db);
    this.upsertAdapter = new UpdateNegativeVotesQuery(db);
  }

  @Override
  public void updatePositiveVotes(final int dietId, final int ingredientId, final int votes) {
    // Room rejects this call on the main thread unless the database was built to allow main-thread
    // queries.
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateAdapter.acquire();
    // The binding order is fixed by the statement's placeholders: 1 is the vote count, 2 the diet
    // id and 3 the ingredient id.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, votes);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, dietId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, ingredientId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement goes back to the adapter even if execution throws, so the next acquire() can
      // reuse it.
      updateAdapter.release(_stmt);
    }
  }

  @Override
  public void updateNegativeVotes(final int dietId, final int ingredientId, final int votes) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = upsertAdapter.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, votes);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, dietId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, ingredientId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      upsertAdapter.release(_stmt);
    }
  }

  @Override
  public Single getByIngredientIds(final List ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT i.id, i.name, i.synonyms, i.details, i.photo, di.influence, di.details AS diet_details FROM diet_ingredient AS di INNER JOIN ingredient AS i ON i.id = di.ingredient_id WHERE di.diet_id IN (");
    final int _inputSize = ids.size();
    // For ids [3, 7, 9] this appends "?,?,?", giving IN (?,?,?) and three arguments. An empty list
    // appends no placeholders.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in list order starting at index 1, and a null element is bound as SQL
    // NULL.
    for (Integer _item : (List<Integer>) ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item.intValue());
      }
      _argIndex++;
    }
    return RxRoom.createSingle(new IngredientsByDietsCallable(this, _statement));
  }

  @Override
  public Single getByDietId(final int id) {
    // This read filters by a single diet and sorts by ingredient name; the list version above has
    // no ORDER BY.
    final String _sql = "SELECT i.id, i.name, i.synonyms, i.details, i.photo, di.influence, di.details AS diet_details FROM diet_ingredient AS di INNER JOIN ingredient AS i ON i.id = di.ingredient_id WHERE di.diet_id = ? ORDER BY i.name";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(1, id);
    return RxRoom.createSingle(new IngredientsByDietCallable(this, _statement));
  }

  @Override
  public Single getByDietIds(final List ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT di.* FROM diet_ingredient AS di WHERE di.diet_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : (List<Integer>) ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item.intValue());
      }
      _argIndex++;
    }
    return RxRoom.createSingle(new DietIngredientsByDietsCallable(this, _statement));
  }

  @Override
  public Single replaceIngredients(final int id,
      final List ids) {
    // Picks up to five random diets outside the given ids that link to the ingredient with a
    // nonzero recommend value, and returns recommend as type.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT d.id, d.name, di.recommend AS type FROM diet_ingredient AS di INNER JOIN diet AS d ON d.id = di.diet_id WHERE di.diet_id NOT IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND di.ingredient_id = ? AND di.recommend != 0 ORDER BY RANDOM() LIMIT 5");
    final String _sql = _stringBuilder.toString();
    // There is one more argument than the list size, because the ingredient id follows the IN
    // list.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : (List<Integer>) ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item.intValue());
      }
      _argIndex++;
    }
    // The ingredient id takes the slot after the list: with two excluded ids it binds at index 3.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new RecommendedDietsCallable(this, _statement));
  }

  @Override
  public Single getByIngredientId(final int id) {
    // These columns are selected in the fixed order that DietsByIngredientCallable reads by
    // position, so any change here needs the same change there.
    final String _sql = "SELECT d.id, d.name, di.influence, di.details, di.votes_positive, di.votes_negative FROM diet_ingredient AS di INNER JOIN diet AS d ON d.id = di.diet_id WHERE di.ingredient_id = ? ORDER BY d.name";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(1, id);
    return RxRoom.createSingle(new DietsByIngredientCallable(this, _statement));
  }
}
