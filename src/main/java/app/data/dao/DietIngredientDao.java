package app.data.dao;

import java.util.List;

public interface DietIngredientDao {
  wd.a_2 getByIngredientId(int ingredientId);

  wd.a_2 getByIngredientIds(List ingredientIds);

  wd.a_2 getByDietId(int dietId);

  wd.a_2 getByDietIds(List dietIds);

  /**
   * Parameter order matches the placeholders of UpdatePositiveVotesQuery: delta, then diet id,
   * then ingredient id.
   */
  void updatePositiveVotes(int delta, int dietId, int ingredientId);

  void updateNegativeVotes(int delta, int dietId, int ingredientId);

  wd.a_2 replaceIngredients(int dietId, List list);
}
