/*
 * Declares Rx lookups of categories: all of them, or one by its int id.
 */
package app.data.dao;

import io.reactivex.Single;
import info.zendetia.ingredient.database.entity.CategoryEntity;

import java.util.List;

public interface CategoryDao
{

    Single<List<CategoryEntity>> getAll();

    Single findById(int id);
}
