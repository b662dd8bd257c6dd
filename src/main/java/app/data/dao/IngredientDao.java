package app.data.dao;

import info.zendetia.ingredient.database.entity.IngredientEntity;

import java.util.List;

/**
 * Read-only access: no insert, update or delete is declared here.
 */
public interface IngredientDao
{

    jd.j<List<IngredientEntity>> getAll();

    wd.a_2 findById(int id);

    wd.a_2 findSimilarIngredients(int id);
}
