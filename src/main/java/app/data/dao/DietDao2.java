/*
 * Declares reactive history access: a Single that reads all entries, and Completables that insert
 * one entry or clear them all.
 */
package app.data.dao;

import io.reactivex.Single;
import io.reactivex.Completable;
import info.zendetia.ingredient.database.entity.HistoryEntity;

import java.util.List;

public interface DietDao2 {
  Single<List<HistoryEntity>> getAll();

  Completable insert(HistoryEntity obj);

  Completable deleteAll();
}
