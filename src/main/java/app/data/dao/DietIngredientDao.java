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

  /** The vote counters under the names the user store's vote tasks call them. */
  default void adjustUpvotes(int delta, int dietId, int ingredientId) {
    updatePositiveVotes(delta, dietId, ingredientId);
  }

  default void adjustDownvotes(int delta, int dietId, int ingredientId) {
    updateNegativeVotes(delta, dietId, ingredientId);
  }
}
