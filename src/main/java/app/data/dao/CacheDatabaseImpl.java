/*
 * Writes and clears the cached catalogue tables through Room. Four insert methods each run one
 * insertion adapter inside a transaction, and four more each empty a whole table with a shared
 * DELETE statement. All eight adapters and statements are built once in the constructor on the
 * same database and reused on every call. Those eight methods first check that they are off the
 * main thread, and any throw skips setTransactionSuccessful so that endTransaction rolls the work
 * back. populate wraps the inherited seeding step in a transaction of its own.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.database.Version;
import info.zendetia.ingredient.database.entity.CategoryEntity;
import info.zendetia.ingredient.database.entity.DietEntity;
import info.zendetia.ingredient.database.entity.DietIngredientEntity;
import info.zendetia.ingredient.database.entity.IngredientEntity;

import java.util.List;

public final class CacheDatabaseImpl extends DatabaseSeeder {
  /**
   * Every adapter and statement below runs on this same database, so their writes join the
   * transactions begun on it here.
   */
  public final RoomDatabase database;

  public final IngredientInsertAdapter ingredientInsertAdapter;

  public final DietIngredientInsertAdapter dietIngredientInsertAdapter;

  public final DietInsertAdapter dietInsertAdapter;

  public final CategoryInsertAdapter categoryInsertAdapter;

  /**
   * Each delete is a compiled statement shared between acquire and release calls, so it is not
   * prepared again on every call.
   */
  public final DeleteDietIngredientQuery deleteDietIngredientQuery;

  public final DeleteIngredientQuery deleteIngredientQuery;

  public final DeleteDietQuery deleteDietQuery;

  public final DeleteCategoryQuery deleteCategoryQuery;

  public CacheDatabaseImpl(final AppDatabase __db) {
    database = __db;
    ingredientInsertAdapter = new IngredientInsertAdapter(__db);
    dietIngredientInsertAdapter = new DietIngredientInsertAdapter(__db);
    dietInsertAdapter = new DietInsertAdapter(__db);
    categoryInsertAdapter = new CategoryInsertAdapter(__db);
    deleteDietIngredientQuery = new DeleteDietIngredientQuery(__db);
    deleteIngredientQuery = new DeleteIngredientQuery(__db);
    deleteDietQuery = new DeleteDietQuery(__db);
    deleteCategoryQuery = new DeleteCategoryQuery(__db);
  }

  @Override
  public final void insertIngredients(final List<IngredientEntity> ingredients) {
    // Room throws here when this is called on the main thread, unless the database was built to
    // allow main-thread queries.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Rows go in with INSERT OR REPLACE, so an entity that conflicts with a stored row
      // overwrites it, and a failure partway through leaves none of the list stored.
      ingredientInsertAdapter.insert(ingredients);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void insertDietIngredients(final List<DietIngredientEntity> ingredients) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Same pattern as insertIngredients; a replaced row takes the vote counts of the incoming
      // entity.
      dietIngredientInsertAdapter.insert(ingredients);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void insertDiets(final List<DietEntity> diets) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      dietInsertAdapter.insert(diets);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void insertCategories(final List<CategoryEntity> categories) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      categoryInsertAdapter.insert(categories);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void createViews() {
    database.assertNotMainThread();
    // Runs DELETE FROM diet, removing every diet row. The statement is acquired before the
    // transaction and released in finally after it ends, so it is handed back even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = deleteDietQuery.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteDietQuery.release(_stmt);
    }
  }

  @Override
  public final void createIndices() {
    database.assertNotMainThread();
    // Runs DELETE FROM category and empties the category table.
    final SupportSQLiteStatement _stmt = deleteCategoryQuery.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteCategoryQuery.release(_stmt);
    }
  }

  @Override
  public final void createTables() {
    database.assertNotMainThread();
    // Runs DELETE FROM diet_ingredient and empties that table.
    final SupportSQLiteStatement _stmt = deleteDietIngredientQuery.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteDietIngredientQuery.release(_stmt);
    }
  }

  @Override
  public final void createTriggers() {
    database.assertNotMainThread();
    // Runs DELETE FROM ingredient and empties the ingredient table.
    final SupportSQLiteStatement _stmt = deleteIngredientQuery.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteIngredientQuery.release(_stmt);
    }
  }

  // Runs the inherited population step inside a single transaction.
  @Override
  public final void populate(final Version newVersion) {
    database.beginTransaction();
    try {
      // A throw from the inherited step skips setTransactionSuccessful, so nothing it wrote in
      // this transaction is kept.
      super.populate(newVersion);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
