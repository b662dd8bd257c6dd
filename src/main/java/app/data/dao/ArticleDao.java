/*
 * Declares the Rx read, bulk-insert and clear operations on stored articles that ArticleDaoImpl
 * carries out.
 */
package app.data.dao;

import io.reactivex.Completable;
import io.reactivex.Single;

import info.zendetia.ingredient.database.entity.ArticleEntity;

import java.util.List;

public interface ArticleDao
{

    Single<List<ArticleEntity>> getAll();

    Completable insertAll(List entities);

    Completable clear();
}
