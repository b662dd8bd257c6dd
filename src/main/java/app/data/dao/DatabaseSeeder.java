/*
 * Sets up a database from one Version: the schema steps run first, then the four data inserts, in
 * the fixed order written in populate. Subclasses supply every step. importVersion is final and
 * only forwards to populate, while populate itself can be overridden.
 */
package app.data.dao;

import info.zendetia.wcj.database.Version;
import info.zendetia.ingredient.database.entity.CategoryEntity;
import info.zendetia.ingredient.database.entity.DietEntity;
import info.zendetia.ingredient.database.entity.DietIngredientEntity;
import info.zendetia.ingredient.database.entity.IngredientEntity;

import java.util.List;

public abstract class DatabaseSeeder {
    public abstract void createTables();

    public abstract void createIndices();

    public abstract void createViews();

    public abstract void createTriggers();

    public abstract void insertCategories(List<CategoryEntity> categories);

    public abstract void insertDiets(List<DietEntity> diets);

    public abstract void insertIngredients(List<IngredientEntity> ingredients);

    public abstract void insertDietIngredients(List<DietIngredientEntity> dietIngredients);

    /** {@link #populate} under the name the data import calls it by. */
    public final void importVersion(Version version) {
        populate(version);
    }

    /**
     * Tables come before indices, views and triggers, and all data inserts follow them. Each
     * Version getter is called once, and its list is passed straight to the matching insert.
     */
    public void populate(Version version) {
        createTables();
        createIndices();
        createViews();
        createTriggers();
        insertCategories(version.getCategories());
        insertDiets(version.getDiets());
        insertIngredients(version.getIngredients());
        insertDietIngredients(version.getDietIngredients());
    }
}
