/*
 * Declares the abstract Room database whose four tables and five DAO accessors AppDatabase_Impl
 * implements. The volatile static INSTANCE field lets one shared instance be published across
 * threads.
 */
package info.zendetia.wcj.database;

import app.data.dao.CategoryDao;
import app.data.dao.DatabaseSeeder;
import app.data.dao.DietDao;
import app.data.dao.DietIngredientDao;
import app.data.dao.IngredientDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public static volatile AppDatabase INSTANCE;

    public abstract DietDao dietDao();
    public abstract DietIngredientDao ingredientDao();
    public abstract IngredientDao dietIngredientDao();
    public abstract CategoryDao categoryDao();

    public abstract DatabaseSeeder recipeDao();

}
