/*
 * Declares the RxJava reads on diets: all diets, one diet by id, or several diets by a list of
 * ids.
 */
package app.data.dao;

import io.reactivex.Single;
import info.zendetia.ingredient.database.entity.DietEntity;

import java.util.List;

public interface DietDao {
  Single<List<DietEntity>> getAll();

  Single findById(int dietId);

  Single<List<DietEntity>> findByIds(List<Integer> dietIds);
}
