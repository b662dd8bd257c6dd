package app.data.dao;

import info.zendetia.ingredient.database.entity.CategoryEntity;

import java.util.List;

/**
 * Read-only access: only getAll and findById are declared.
 */
public interface CategoryDao
{

    jd.j<List<CategoryEntity>> getAll();

    wd.a_2 findById(int id);
}
