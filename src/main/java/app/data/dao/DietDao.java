package app.data.dao;

import info.zendetia.ingredient.database.entity.DietEntity;

import java.util.List;

public interface DietDao {
  jd.j<List<DietEntity>> getAll();

  /**
   * Unlike the list queries, a missing id fails with EmptyResultSetException rather than giving an
   * empty result.
   */
  wd.a_2 findById(int dietId);

  jd.j<List<DietEntity>> findByIds(List<Integer> dietIds);
}
