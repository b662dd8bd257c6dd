package app.data.dao;

import com.google.android.gms.internal.ads.k81;

import info.zendetia.wcj.database.AppDatabase;

import java.util.List;

/**
 * Reads diet_ingredient joined with diet or ingredient; its writes only change vote counts.
 */
public final class DietIngredientDao2 implements DietIngredientDao {
  public final m1.p database;

  public final UpdatePositiveVotesQuery updateAdapter;

  public final UpdateNegativeVotesQuery upsertAdapter;

  public DietIngredientDao2(final AppDatabase db) {
    this.database = db;
    this.updateAdapter = new UpdatePositiveVotesQuery(db);
    this.upsertAdapter = new UpdateNegativeVotesQuery(db);
  }

  @Override
  public void updatePositiveVotes(final int dietId, final int ingredientId, final int votes) {
    database.b();
    final q1.f _stmt = updateAdapter.a();
    // Placeholder 1 takes the vote count, 2 the diet id and 3 the ingredient id. The statement's
    // SQL must list them in that order.
    int _argIndex = 1;
    _stmt.s(votes, _argIndex);
    _argIndex = 2;
    _stmt.s(dietId, _argIndex);
    _argIndex = 3;
    _stmt.s(ingredientId, _argIndex);
    // Binding happens before c(). d(_stmt) runs after l(), even when execution throws.
    database.c();
    try {
      _stmt.o();
      database.p();
    } finally {
      database.l();
      updateAdapter.d(_stmt);
    }
  }

  @Override
  public void updateNegativeVotes(final int dietId, final int ingredientId, final int votes) {
    database.b();
    final q1.f _stmt = upsertAdapter.a();
    int _argIndex = 1;
    // Same binding order as updatePositiveVotes: votes, diet id, ingredient id.
    _stmt.s(votes, _argIndex);
    _argIndex = 2;
    _stmt.s(dietId, _argIndex);
    _argIndex = 3;
    _stmt.s(ingredientId, _argIndex);
    database.c();
    try {
      _stmt.o();
      database.p();
    } finally {
      database.l();
      upsertAdapter.d(_stmt);
    }
  }

  @Override
  public wd.a_2 getByIngredientIds(final List ids) {
    // The ids filter on di.diet_id.
    final StringBuilder _stringBuilder = k81.c("SELECT i.id, i.name, i.synonyms, i.details, i.photo, di.influence, di.details AS diet_details FROM diet_ingredient AS di INNER JOIN ingredient AS i ON i.id = di.ingredient_id WHERE di.diet_id IN (");
    final int _inputSize = ids.size();
    // One placeholder per id must be appended here to match _argCount. With ids [3, 7] the count
    // is 2, and indices 1 and 2 are bound.
    androidx.datastore.preferences.protobuf.v0_2.g(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final m1.r _statement = m1.r.g(_argCount, _sql);
    int _argIndex = 1;
    for (Integer _item : (List<Integer>) ids) {
      // A null element must not reach intValue(), which would throw NullPointerException.
      if (_item == null) {
        _statement.U(_argIndex);
      } else {
        _statement.s(_item.intValue(), _argIndex);
      }
      _argIndex++;
    }
    return m1.t_2.a(new IngredientsByDietsCallable(this, _statement));
  }

  @Override
  public wd.a_2 getByDietId(final int id) {
    // Sorted by ingredient name. Column order must match the fixed positions in
    // IngredientsByDietCallable.
    final String _sql = "SELECT i.id, i.name, i.synonyms, i.details, i.photo, di.influence, di.details AS diet_details FROM diet_ingredient AS di INNER JOIN ingredient AS i ON i.id = di.ingredient_id WHERE di.diet_id = ? ORDER BY i.name";
    final int _argCount = 1;
    final m1.r _statement = m1.r.g(_argCount, _sql);
    _statement.s(id, 1);
    return m1.t_2.a(new IngredientsByDietCallable(this, _statement));
  }

  @Override
  public wd.a_2 getByDietIds(final List ids) {
    // Selects all diet_ingredient columns, which DietIngredientsByDietsCallable looks up by name.
    final StringBuilder _stringBuilder = k81.c("SELECT di.* FROM diet_ingredient AS di WHERE di.diet_id IN (");
    final int _inputSize = ids.size();
    androidx.datastore.preferences.protobuf.v0_2.g(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final m1.r _statement = m1.r.g(_argCount, _sql);
    int _argIndex = 1;
    for (Integer _item : (List<Integer>) ids) {
      if (_item == null) {
        _statement.U(_argIndex);
      } else {
        _statement.s(_item.intValue(), _argIndex);
      }
      _argIndex++;
    }
    return m1.t_2.a(new DietIngredientsByDietsCallable(this, _statement));
  }

  @Override
  public wd.a_2 replaceIngredients(final int id,
      final List ids) {
    // Picks diets not in ids that are linked to the ingredient id with a nonzero recommend.
    final StringBuilder _stringBuilder = k81.c("SELECT d.id, d.name, di.recommend AS type FROM diet_ingredient AS di INNER JOIN diet AS d ON d.id = di.diet_id WHERE di.diet_id NOT IN (");
    final int _inputSize = ids.size();
    androidx.datastore.preferences.protobuf.v0_2.g(_inputSize, _stringBuilder);
    // RANDOM() ordering with LIMIT 5 returns up to five rows, which can differ on each run.
    _stringBuilder.append(") AND di.ingredient_id = ? AND di.recommend != 0 ORDER BY RANDOM() LIMIT 5");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final m1.r _statement = m1.r.g(_argCount, _sql);
    int _argIndex = 1;
    for (Integer _item : (List<Integer>) ids) {
      if (_item == null) {
        _statement.U(_argIndex);
      } else {
        _statement.s(_item.intValue(), _argIndex);
      }
      _argIndex++;
    }
    // The ingredient id is bound after the list. With ids [2, 5], the list takes indices 1 and 2
    // and id goes to 3.
    _argIndex = 1 + _inputSize;
    _statement.s(id, _argIndex);
    return m1.t_2.a(new RecommendedDietsCallable(this, _statement));
  }

  @Override
  public wd.a_2 getByIngredientId(final int id) {
    // Sorted by diet name. DietsByIngredientCallable reads these columns by position.
    final String _sql = "SELECT d.id, d.name, di.influence, di.details, di.votes_positive, di.votes_negative FROM diet_ingredient AS di INNER JOIN diet AS d ON d.id = di.diet_id WHERE di.ingredient_id = ? ORDER BY d.name";
    final int _argCount = 1;
    final m1.r _statement = m1.r.g(_argCount, _sql);
    _statement.s(id, 1);
    return m1.t_2.a(new DietsByIngredientCallable(this, _statement));
  }
}
