package app.data.dao;

import info.zendetia.ingredient.database.entity.ArticleEntity;

import java.util.List;

/**
 * Access to the article table; all writes are returned as sd.d_2 values.
 */
public interface ArticleDao
{

    jd.j<List<ArticleEntity>> getAll();

    sd.d_2 insertAll(List entities);

    sd.d_2 clear();
}
