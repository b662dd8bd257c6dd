package app.data.dao;

import io.reactivex.Single;
import java.util.List;

public interface DietIngredientDao {
  Single getByIngredientId(int ingredientId);

  Single getByIngredientIds(List ingredientIds);

  Single getByDietId(int dietId);

  Single getByDietIds(List dietIds);

  /**
   * The delta binds to the first placeholder of UpdatePositiveVotesQuery, then the diet id and
   * the ingredient id.
   */
  void updatePositiveVotes(int dietId, int ingredientId, int delta);

  void updateNegativeVotes(int dietId, int ingredientId, int delta);

  Single replaceIngredients(int dietId, List list);

  /** The vote counters under the names the user store's vote tasks call them. */
  default void adjustUpvotes(int dietId, int ingredientId, int delta) {
    updatePositiveVotes(dietId, ingredientId, delta);
  }

  default void adjustDownvotes(int dietId, int ingredientId, int delta) {
    updateNegativeVotes(dietId, ingredientId, delta);
  }
}
