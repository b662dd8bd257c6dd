package app.data.dao;

import info.zendetia.ingredient.database.entity.HistoryEntity;

import java.util.List;

/**
 * History rows can only be added one at a time or cleared all together.
 */
public interface DietDao2 {
  jd.j<List<HistoryEntity>> getAll();

  sd.d_2 insert(HistoryEntity obj);

  sd.d_2 deleteAll();
}
