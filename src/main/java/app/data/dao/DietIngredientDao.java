package app.data.dao;

import io.reactivex.Single;
import java.util.List;

public interface DietIngredientDao {
  Single getByIngredientId(int ingredientId);

  Single getByIngredientIds(List ingredientIds);

  Single getByDietId(int dietId);

  Single getByDietIds(List dietIds);

  /**
   * Parameter order matches the placeholders of UpdatePositiveVotesQuery: delta, then diet id,
   * then ingredient id.
   */
  void updatePositiveVotes(int delta, int dietId, int ingredientId);

  void updateNegativeVotes(int delta, int dietId, int ingredientId);

  Single replaceIngredients(int dietId, List list);
}
