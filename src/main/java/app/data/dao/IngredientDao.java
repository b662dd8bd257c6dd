/*
 * Declares Rx reads of ingredients: all of them, one by id, and those listed as similar to an id.
 */
package app.data.dao;

import io.reactivex.Single;
import info.zendetia.ingredient.database.entity.IngredientEntity;

import java.util.List;

public interface IngredientDao
{

    Single<List<IngredientEntity>> getAll();

    Single findById(int id);

    Single findSimilarIngredients(int id);
}
