/*
 * Implements the AppDatabase Room database over four tables: category, diet, ingredient and
 * diet_ingredient, whose composite key and two foreign keys link a diet to an ingredient.
 * createOpenHelper hands Room a delegate that builds the schema on a new file, enables foreign
 * keys on every open and checks the live tables against the expected ones when Room asks for
 * validation. The invalidation tracker watches the same four tables so observers hear of writes.
 * The five DAO getters build their implementations lazily, each with this database, and
 * clearAllTables empties every table in one transaction.
 */
package info.zendetia.wcj.database;

import android.content.Context;

import app.data.dao.CategoryDao;
import app.data.dao.CategoryDaoImpl;
import app.data.dao.CacheDatabaseImpl;
import app.data.dao.DatabaseSeeder;
import app.data.dao.DietDao;
import app.data.dao.DietDaoImpl;
import app.data.dao.DietIngredientDao;
import app.data.dao.DietIngredientDao2;
import app.data.dao.IngredientDao;
import app.data.dao.IngredientDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field stays null until its getter first runs. Being volatile, a fully constructed
     * instance is visible to threads that read it without taking the lock.
     */
    public volatile DietDaoImpl dietDao;

    /**
     * Returned by dietIngredientDao() as an IngredientDao.
     */
    public volatile IngredientDaoImpl dietIngredientDao;

    /**
     * Returned by ingredientDao() as a DietIngredientDao.
     */
    public volatile DietIngredientDao2 ingredientDao;

    public volatile CategoryDaoImpl categoryDao;

    /**
     * Returned by recipeDao() as a DatabaseSeeder.
     */
    public volatile CacheDatabaseImpl recipeDao;

    // Tables watched for changes.
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty because there are no FTS tables whose shadow tables would need mapping to their
        // parents.
        HashMap shadowTablesMap = new HashMap<>(0);
        // Empty because no views are declared, so observers can only register for the four table
        // names passed below.
        HashMap viewTablesMap = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTablesMap,
                "category", "diet", "ingredient", "diet_ingredient");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1. The open helper compares it with the version
        // stored in the file to choose between creating, upgrading and simply opening.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Creates the schema and stores its identity hash.
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets this run against a file that already holds some of these
                // tables without failing on them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `photo` TEXT NOT NULL, `order_priority` INTEGER NOT NULL, `is_dangerous` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `diet` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `details` TEXT NOT NULL, `is_default` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Columns without NOT NULL, such as synonyms and all the nutrient REAL columns,
                // accept NULL. onValidateSchema mirrors each of them with notNull false, so both
                // places must change together.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ingredient` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `synonyms` TEXT, `details` TEXT NOT NULL, `information` TEXT, `health_influence_description` TEXT, `health_influence_type` TEXT, `photo` TEXT NOT NULL, `categories` TEXT, `tags` TEXT, `accuracy` INTEGER NOT NULL, `similar_ingredients` TEXT, `nutritional_value_type` TEXT, `energy_in_kilocalorie` REAL, `energy_in_kilojoule` REAL, `protein` REAL, `fat` REAL, `saturated_fatty_acid` REAL, `monounsaturated_fatty_acid` REAL, `polyunsaturated_fatty_acid` REAL, `carbohydrate` REAL, `sugars` REAL, `fibre` REAL, `sodium` REAL, `salt` REAL, `potassium` REAL, `calcium` REAL, `phosphorus` REAL, `magnesium` REAL, `iron` REAL, `zinc` REAL, `copper` REAL, `manganese` REAL, `iodine` REAL, `vitaminA` REAL, `retinol` REAL, `beta_carotene` REAL, `vitamin_d` REAL, `vitamin_e` REAL, `thiamine` REAL, `riboflavin` REAL, `niacin` REAL, `vitamin_b6` REAL, `folate` REAL, `vitamin_b12` REAL, `vitamin_c` REAL, `cholesterol` REAL, PRIMARY KEY(`id`))");
                // The composite primary key allows at most one row per diet_id and ingredient_id
                // pair. The foreign keys are enforced only because onOpen turns enforcement on.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `diet_ingredient` (`diet_id` INTEGER NOT NULL, `ingredient_id` INTEGER NOT NULL, `influence` TEXT NOT NULL, `details` TEXT, `recommend` INTEGER NOT NULL, `votes_positive` INTEGER NOT NULL, `votes_negative` INTEGER NOT NULL, PRIMARY KEY(`diet_id`, `ingredient_id`), FOREIGN KEY(`diet_id`) REFERENCES `diet`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`ingredient_id`) REFERENCES `ingredient`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                // The primary key already serves lookups on its leading column, diet_id, so
                // queries by ingredient_id alone rely on this separate index.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_diet_ingredient_ingredient_id` ON `diet_ingredient` (`ingredient_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is the same string passed below as RoomOpenHelper's first
                // hash argument. On later opens the stored value is compared with that argument,
                // so the two must change together.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9eb1d06b1d1ca1dbc023d6657618a0cf')");
            }

            // Drops every table.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // RoomOpenHelper calls this when it has to rebuild the schema without a migration,
                // after which createAllTables recreates the tables empty.
                _db.execSQL("DROP TABLE IF EXISTS `category`");
                _db.execSQL("DROP TABLE IF EXISTS `diet`");
                _db.execSQL("DROP TABLE IF EXISTS `ingredient`");
                _db.execSQL("DROP TABLE IF EXISTS `diet_ingredient`");
                final List _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    final int _size = _callbacks.size();
                    for(int _i = 0; _i < _size; _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                final List _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    final int _size = _callbacks.size();
                    for(int _i = 0; _i < _size; _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            // Keeps the opened database, enables foreign keys and notifies the callbacks.
            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // Stores the connection on the RoomDatabase so its own query and transaction
                // helpers use it.
                AppDatabase_Impl.this.mDatabase = _db;
                // SQLite starts each connection with foreign-key enforcement off, so it is turned
                // on at every open. Without it, a diet_ingredient row could point at a missing
                // diet or ingredient.
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Prepares the invalidation tracker on this connection before any callback
                // receives it.
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                final List _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    final int _size = _callbacks.size();
                    for(int _i = 0; _i < _size; _i++) {
                        // The size is taken once before the loop, so each callback registered at
                        // that moment gets onOpen once, in registration order.
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Nothing needs restoring after a migration, as no FTS triggers belong to this schema.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops any FTS content-sync triggers Room created before migrations run. This
                // schema defines no FTS tables of its own.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares each table with the expected schema.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column gives the type, whether the column is NOT NULL and its position in
                // the primary key, where 0 means none. Here id has position 1, so it is the sole
                // key column of category.
                final HashMap _columnsCategory = new HashMap<>(5);
                _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsCategory.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, 1));
                _columnsCategory.put("order_priority", new TableInfo.Column("order_priority", "INTEGER", true, 0, null, 1));
                _columnsCategory.put("is_dangerous", new TableInfo.Column("is_dangerous", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysCategory = new HashSet<>(0);
                final HashSet _indicesCategory = new HashSet<>(0);
                final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
                // TableInfo.read loads the live columns, foreign keys and indices. A missing table
                // reads back with no columns, so the comparison fails rather than throwing.
                final TableInfo _existingCategory = TableInfo.read(_db, "category");
                if (!_infoCategory.equals(_existingCategory)) {
                    // Validation stops at the first mismatch, so a broken category table hides any
                    // later differences. The message names the entity class and prints both the
                    // expected and the found schema.
                    return new RoomOpenHelper.ValidationResult(false, "category(info.zendetia.wcj.database.entity.CategoryEntity).\n"
                            + " Expected:\n" + _infoCategory + "\n"
                            + " Found:\n" + _existingCategory);
                }
                final HashMap _columnsDiet = new HashMap<>(4);
                _columnsDiet.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDiet.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsDiet.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, 1));
                _columnsDiet.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, 1));
                // The diet table has no foreign keys of its own, because the references to it are
                // recorded on diet_ingredient.
                final HashSet _foreignKeysDiet = new HashSet<>(0);
                final HashSet _indicesDiet = new HashSet<>(0);
                final TableInfo _infoDiet = new TableInfo("diet", _columnsDiet, _foreignKeysDiet, _indicesDiet);
                final TableInfo _existingDiet = TableInfo.read(_db, "diet");
                if (!_infoDiet.equals(_existingDiet)) {
                    return new RoomOpenHelper.ValidationResult(false, "diet(info.zendetia.wcj.database.entity.DietEntity).\n"
                            + " Expected:\n" + _infoDiet + "\n"
                            + " Found:\n" + _existingDiet);
                }
                final HashMap _columnsIngredient = new HashMap<>(48);
                _columnsIngredient.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsIngredient.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsIngredient.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                // Nullable columns such as synonyms carry notNull false. Changing one here without
                // changing the CREATE statement, or the reverse, makes validation fail.
                _columnsIngredient.put("synonyms", new TableInfo.Column("synonyms", "TEXT", false, 0, null, 1));
                _columnsIngredient.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, 1));
                _columnsIngredient.put("information", new TableInfo.Column("information", "TEXT", false, 0, null, 1));
                _columnsIngredient.put("health_influence_description", new TableInfo.Column("health_influence_description", "TEXT", false, 0, null, 1));
                _columnsIngredient.put("health_influence_type", new TableInfo.Column("health_influence_type", "TEXT", false, 0, null, 1));
                _columnsIngredient.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, 1));
                _columnsIngredient.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, 1));
                _columnsIngredient.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
                _columnsIngredient.put("accuracy", new TableInfo.Column("accuracy", "INTEGER", true, 0, null, 1));
                _columnsIngredient.put("similar_ingredients", new TableInfo.Column("similar_ingredients", "TEXT", false, 0, null, 1));
                _columnsIngredient.put("nutritional_value_type", new TableInfo.Column("nutritional_value_type", "TEXT", false, 0, null, 1));
                // The nutrient columns from energy_in_kilocalorie to cholesterol are all nullable
                // REAL, matching the CREATE statement column for column.
                _columnsIngredient.put("energy_in_kilocalorie", new TableInfo.Column("energy_in_kilocalorie", "REAL", false, 0, null, 1));
                _columnsIngredient.put("energy_in_kilojoule", new TableInfo.Column("energy_in_kilojoule", "REAL", false, 0, null, 1));
                _columnsIngredient.put("protein", new TableInfo.Column("protein", "REAL", false, 0, null, 1));
                _columnsIngredient.put("fat", new TableInfo.Column("fat", "REAL", false, 0, null, 1));
                _columnsIngredient.put("saturated_fatty_acid", new TableInfo.Column("saturated_fatty_acid", "REAL", false, 0, null, 1));
                _columnsIngredient.put("monounsaturated_fatty_acid", new TableInfo.Column("monounsaturated_fatty_acid", "REAL", false, 0, null, 1));
                _columnsIngredient.put("polyunsaturated_fatty_acid", new TableInfo.Column("polyunsaturated_fatty_acid", "REAL", false, 0, null, 1));
                _columnsIngredient.put("carbohydrate", new TableInfo.Column("carbohydrate", "REAL", false, 0, null, 1));
                _columnsIngredient.put("sugars", new TableInfo.Column("sugars", "REAL", false, 0, null, 1));
                _columnsIngredient.put("fibre", new TableInfo.Column("fibre", "REAL", false, 0, null, 1));
                _columnsIngredient.put("sodium", new TableInfo.Column("sodium", "REAL", false, 0, null, 1));
                _columnsIngredient.put("salt", new TableInfo.Column("salt", "REAL", false, 0, null, 1));
                _columnsIngredient.put("potassium", new TableInfo.Column("potassium", "REAL", false, 0, null, 1));
                _columnsIngredient.put("calcium", new TableInfo.Column("calcium", "REAL", false, 0, null, 1));
                _columnsIngredient.put("phosphorus", new TableInfo.Column("phosphorus", "REAL", false, 0, null, 1));
                _columnsIngredient.put("magnesium", new TableInfo.Column("magnesium", "REAL", false, 0, null, 1));
                _columnsIngredient.put("iron", new TableInfo.Column("iron", "REAL", false, 0, null, 1));
                _columnsIngredient.put("zinc", new TableInfo.Column("zinc", "REAL", false, 0, null, 1));
                _columnsIngredient.put("copper", new TableInfo.Column("copper", "REAL", false, 0, null, 1));
                _columnsIngredient.put("manganese", new TableInfo.Column("manganese", "REAL", false, 0, null, 1));
                _columnsIngredient.put("iodine", new TableInfo.Column("iodine", "REAL", false, 0, null, 1));
                _columnsIngredient.put("vitaminA", new TableInfo.Column("vitaminA", "REAL", false, 0, null, 1));
                _columnsIngredient.put("retinol", new TableInfo.Column("retinol", "REAL", false, 0, null, 1));
                _columnsIngredient.put("beta_carotene", new TableInfo.Column("beta_carotene", "REAL", false, 0, null, 1));
                _columnsIngredient.put("vitamin_d", new TableInfo.Column("vitamin_d", "REAL", false, 0, null, 1));
                _columnsIngredient.put("vitamin_e", new TableInfo.Column("vitamin_e", "REAL", false, 0, null, 1));
                _columnsIngredient.put("thiamine", new TableInfo.Column("thiamine", "REAL", false, 0, null, 1));
                _columnsIngredient.put("riboflavin", new TableInfo.Column("riboflavin", "REAL", false, 0, null, 1));
                _columnsIngredient.put("niacin", new TableInfo.Column("niacin", "REAL", false, 0, null, 1));
                _columnsIngredient.put("vitamin_b6", new TableInfo.Column("vitamin_b6", "REAL", false, 0, null, 1));
                _columnsIngredient.put("folate", new TableInfo.Column("folate", "REAL", false, 0, null, 1));
                _columnsIngredient.put("vitamin_b12", new TableInfo.Column("vitamin_b12", "REAL", false, 0, null, 1));
                _columnsIngredient.put("vitamin_c", new TableInfo.Column("vitamin_c", "REAL", false, 0, null, 1));
                _columnsIngredient.put("cholesterol", new TableInfo.Column("cholesterol", "REAL", false, 0, null, 1));
                final HashSet _foreignKeysIngredient = new HashSet<>(0);
                final HashSet _indicesIngredient = new HashSet<>(0);
                final TableInfo _infoIngredient = new TableInfo("ingredient", _columnsIngredient, _foreignKeysIngredient, _indicesIngredient);
                final TableInfo _existingIngredient = TableInfo.read(_db, "ingredient");
                // A single extra, missing or retyped column among the 48 is enough to fail here.
                if (!_infoIngredient.equals(_existingIngredient)) {
                    return new RoomOpenHelper.ValidationResult(false, "ingredient(info.zendetia.wcj.database.entity.IngredientEntity).\n"
                            + " Expected:\n" + _infoIngredient + "\n"
                            + " Found:\n" + _existingIngredient);
                }
                final HashMap _columnsDietIngredient = new HashMap<>(7);
                // Positions 1 and 2 follow PRIMARY KEY(diet_id, ingredient_id). Swapping them
                // would describe a key in the other order and fail against the live table.
                _columnsDietIngredient.put("diet_id", new TableInfo.Column("diet_id", "INTEGER", true, 1, null, 1));
                _columnsDietIngredient.put("ingredient_id", new TableInfo.Column("ingredient_id", "INTEGER", true, 2, null, 1));
                _columnsDietIngredient.put("influence", new TableInfo.Column("influence", "TEXT", true, 0, null, 1));
                _columnsDietIngredient.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, 1));
                _columnsDietIngredient.put("recommend", new TableInfo.Column("recommend", "INTEGER", true, 0, null, 1));
                _columnsDietIngredient.put("votes_positive", new TableInfo.Column("votes_positive", "INTEGER", true, 0, null, 1));
                _columnsDietIngredient.put("votes_negative", new TableInfo.Column("votes_negative", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysDietIngredient = new HashSet<>(2);
                // The arguments are the referenced table, the ON DELETE and ON UPDATE actions,
                // then the local and referenced columns. Both actions must echo the NO ACTION
                // clauses of the CREATE statement.
                _foreignKeysDietIngredient.add(new TableInfo.ForeignKey("diet", "NO ACTION", "NO ACTION", Arrays.asList("diet_id"), Arrays.asList("id")));
                _foreignKeysDietIngredient.add(new TableInfo.ForeignKey("ingredient", "NO ACTION", "NO ACTION", Arrays.asList("ingredient_id"), Arrays.asList("id")));
                final HashSet _indicesDietIngredient = new HashSet<>(1);
                // The index is declared in a() without UNIQUE, on ingredient_id ascending. Name,
                // column must match (Room 2.3.0 keeps no index order).
                _indicesDietIngredient.add(new TableInfo.Index("index_diet_ingredient_ingredient_id", false, Arrays.asList("ingredient_id")));
                final TableInfo _infoDietIngredient = new TableInfo("diet_ingredient", _columnsDietIngredient, _foreignKeysDietIngredient, _indicesDietIngredient);
                final TableInfo _existingDietIngredient = TableInfo.read(_db, "diet_ingredient");
                if (!_infoDietIngredient.equals(_existingDietIngredient)) {
                    return new RoomOpenHelper.ValidationResult(false, "diet_ingredient(info.zendetia.wcj.database.entity.DietIngredientEntity).\n"
                            + " Expected:\n" + _infoDietIngredient + "\n"
                            + " Found:\n" + _existingDietIngredient);
                }
                // Reached only when all four tables equal their expected definitions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9eb1d06b1d1ca1dbc023d6657618a0cf", "8b910f938d7e3be5300ad818bd3af252");
        // A null configuration name gives an in-memory database rather than a file.
        Context _context = configuration.context;
        // RoomOpenHelper becomes the callback, so the helper's create, upgrade and open events run
        // the delegate above.
        SupportSQLiteOpenHelper.Configuration _helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(_context).name(configuration.name).callback(_openHelper).build();
        // The factory chosen when the database was built creates the actual helper, through which
        // Room opens its connections.
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_helperConfiguration);
        return _helper;
    }

    // Room 2.3.0 has no auto-migrations, so these two 2.4 hooks are not part of RoomDatabase here.
    // @Override
    // public final List g(final LinkedHashMap autoMigrationSpecs) {
    //     // Always returns an empty list, whatever specs are passed in.
    //     return Arrays.asList();
    // }

    // @Override
    // public final Set<Class<? extends q3.f>> i() {
    //     // Always empty.
    //     final HashSet _autoMigrationSpecsSet = new HashSet<>();
    //     return _autoMigrationSpecsSet;
    // }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries, since the
        // deletes below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Opening the transaction through RoomDatabase rather than _db lets the invalidation
            // tracker sync first, so observers of the four tables hear of the deletes.
            super.beginTransaction();
            // Foreign-key checks wait until commit, so the delete order does not matter.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // For example, deleting diet while diet_ingredient still holds rows breaks references
            // for a moment. The deferred check runs at commit, by which time diet_ingredient is
            // empty too.
            _db.execSQL("DELETE FROM `category`");
            _db.execSQL("DELETE FROM `diet`");
            _db.execSQL("DELETE FROM `ingredient`");
            _db.execSQL("DELETE FROM `diet_ingredient`");
            // Without this mark, endTransaction rolls back and all four tables keep their rows.
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits or rolls back, and the checkpoint afterwards copies the
            // write-ahead log into the main file.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so the file is compacted only when no
            // outer transaction is still open. Compaction is skipped, for example, when
            // clearAllTables is called inside one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, meaning none declares a required type converter. Room
        // checks the converters supplied to the builder against this map.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(CategoryDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DietDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(IngredientDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DietIngredientDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DatabaseSeeder.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final CategoryDao categoryDao() {
        // Double-checked locking: the unlocked read serves every call after the first. The second
        // check under the lock stops two racing threads from each building a CategoryDaoImpl.
        if (this.categoryDao != null) {
            return this.categoryDao;
        } else {
            synchronized(this) {
                if(this.categoryDao == null) {
                    this.categoryDao = new CategoryDaoImpl(this);
                }
                // Returning inside the lock hands back whichever instance was stored first.
                return this.categoryDao;
            }
        }
    }

    @Override
    public final DietDao dietDao() {
        // Same lazy creation as categoryDao(), so every call after the first returns the one
        // DietDaoImpl.
        if (this.dietDao != null) {
            return this.dietDao;
        } else {
            synchronized(this) {
                if(this.dietDao == null) {
                    this.dietDao = new DietDaoImpl(this);
                }
                return this.dietDao;
            }
        }
    }

    @Override
    public final DietIngredientDao ingredientDao() {
        // Same pattern, creating a single DietIngredientDao2 on the first call.
        if (this.ingredientDao != null) {
            return this.ingredientDao;
        } else {
            synchronized(this) {
                if(this.ingredientDao == null) {
                    this.ingredientDao = new DietIngredientDao2(this);
                }
                return this.ingredientDao;
            }
        }
    }

    @Override
    public final IngredientDao dietIngredientDao() {
        // Same pattern, creating a single IngredientDaoImpl on the first call.
        if (this.dietIngredientDao != null) {
            return this.dietIngredientDao;
        } else {
            synchronized(this) {
                if(this.dietIngredientDao == null) {
                    this.dietIngredientDao = new IngredientDaoImpl(this);
                }
                return this.dietIngredientDao;
            }
        }
    }

    @Override
    public final DatabaseSeeder recipeDao() {
        // Same pattern, creating a single CacheDatabaseImpl and returning it as the
        // DatabaseSeeder.
        if (this.recipeDao != null) {
            return this.recipeDao;
        } else {
            synchronized(this) {
                if(this.recipeDao == null) {
                    this.recipeDao = new CacheDatabaseImpl(this);
                }
                return this.recipeDao;
            }
        }
    }
}
