package app.data.dao;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.database.Version;
import info.zendetia.ingredient.database.entity.CategoryEntity;
import info.zendetia.ingredient.database.entity.DietEntity;
import info.zendetia.ingredient.database.entity.DietIngredientEntity;
import info.zendetia.ingredient.database.entity.IngredientEntity;

import java.util.List;

/**
 * Bulk writes for the ingredient cache. Each method brackets its work with c(), p() and l(), with
 * l() in finally so it always runs.
 */
public final class CacheDatabaseImpl extends DatabaseSeeder {
  public final m1.p database;

  public final IngredientInsertAdapter ingredientInsertAdapter;

  public final DietIngredientInsertAdapter dietIngredientInsertAdapter;

  public final DietInsertAdapter dietInsertAdapter;

  public final CategoryInsertAdapter categoryInsertAdapter;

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
    database.b();
    database.c();
    try {
      // The whole list is written inside one c()/p() bracket. If any row throws, p() is not
      // reached for the list, but l() still runs.
      ingredientInsertAdapter.f(ingredients);
      database.p();
    } finally {
      database.l();
    }
  }

  @Override
  public final void insertDietIngredients(final List<DietIngredientEntity> ingredients) {
    database.b();
    database.c();
    try {
      dietIngredientInsertAdapter.f(ingredients);
      database.p();
    } finally {
      database.l();
    }
  }

  @Override
  public final void insertDiets(final List<DietEntity> diets) {
    database.b();
    database.c();
    try {
      dietInsertAdapter.f(diets);
      database.p();
    } finally {
      database.l();
    }
  }

  @Override
  public final void insertCategories(final List<CategoryEntity> categories) {
    database.b();
    database.c();
    try {
      categoryInsertAdapter.f(categories);
      database.p();
    } finally {
      database.l();
    }
  }

  /**
   * Deletes every row of diet. The four create* methods each clear one table: diet, category,
   * diet_ingredient and ingredient.
   */
  @Override
  public final void createViews() {
    database.b();
    final q1.f _stmt = deleteDietQuery.a();
    database.c();
    try {
      _stmt.o();
      database.p();
    } finally {
      database.l();
      // d() receives the statement from a() after l(). It is in finally, so it runs even if o()
      // throws.
      deleteDietQuery.d(_stmt);
    }
  }

  @Override
  public final void createIndices() {
    database.b();
    final q1.f _stmt = deleteCategoryQuery.a();
    database.c();
    try {
      _stmt.o();
      database.p();
    } finally {
      database.l();
      deleteCategoryQuery.d(_stmt);
    }
  }

  @Override
  public final void createTables() {
    database.b();
    final q1.f _stmt = deleteDietIngredientQuery.a();
    database.c();
    try {
      _stmt.o();
      database.p();
    } finally {
      database.l();
      deleteDietIngredientQuery.d(_stmt);
    }
  }

  @Override
  public final void createTriggers() {
    database.b();
    final q1.f _stmt = deleteIngredientQuery.a();
    database.c();
    try {
      _stmt.o();
      database.p();
    } finally {
      database.l();
      deleteIngredientQuery.d(_stmt);
    }
  }

  // Runs the inherited population step inside a single transaction.
  @Override
  public final void populate(final Version newVersion) {
    database.c();
    try {
      // A failure in super.populate skips p() but still reaches l().
      super.populate(newVersion);
      database.p();
    } finally {
      database.l();
    }
  }
}
