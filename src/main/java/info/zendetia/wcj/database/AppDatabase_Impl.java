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

import m1.g_2;
import m1.p;
import m1.q_2;

/**
 * Concrete database. Each DAO is created lazily, at most once per instance, under this object's
 * monitor.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The DAO fields are volatile so the unlocked first read in each accessor sees a fully
     * constructed object.
     */
    public volatile DietDaoImpl dietDao;

    public volatile IngredientDaoImpl dietIngredientDao;

    public volatile DietIngredientDao2 ingredientDao;

    public volatile CategoryDaoImpl categoryDao;

    public volatile CacheDatabaseImpl recipeDao;

    // Tables watched for changes.
    @Override
    public final g_2 d() {
        // Both maps are empty, so no table is remapped before change tracking.
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTablesMap = new HashMap<>(0);
        // Lists every table created in a(). A table added there but not here is not watched.
        return new g_2(this, shadowTablesMap, viewTablesMap,
                "category", "diet", "ingredient", "diet_ingredient");
    }

    @Override
    public final q1.c_2 e(m1.b_2 configuration) {
        // The first hash string after this callback must equal the value a() stores in
        // room_master_table. Changing the CREATE statements means changing both copies together.
        q_2 _openHelper = new q_2(configuration, new q_2.a_2(1) {
            // Creates the schema and stores its identity hash.
            @Override
            public final void a(r1.c_2 _db) {
                // IF NOT EXISTS lets a() run against a file that already holds a table without
                // failing.
                _db.m("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `photo` TEXT NOT NULL, `order_priority` INTEGER NOT NULL, `is_dangerous` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.m("CREATE TABLE IF NOT EXISTS `diet` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `details` TEXT NOT NULL, `is_default` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Only id, type, name, details, photo and accuracy are NOT NULL. Every nutrient
                // column is a nullable REAL, so an absent value is stored as NULL, not 0.
                _db.m("CREATE TABLE IF NOT EXISTS `ingredient` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `synonyms` TEXT, `details` TEXT NOT NULL, `information` TEXT, `health_influence_description` TEXT, `health_influence_type` TEXT, `photo` TEXT NOT NULL, `categories` TEXT, `tags` TEXT, `accuracy` INTEGER NOT NULL, `similar_ingredients` TEXT, `nutritional_value_type` TEXT, `energy_in_kilocalorie` REAL, `energy_in_kilojoule` REAL, `protein` REAL, `fat` REAL, `saturated_fatty_acid` REAL, `monounsaturated_fatty_acid` REAL, `polyunsaturated_fatty_acid` REAL, `carbohydrate` REAL, `sugars` REAL, `fibre` REAL, `sodium` REAL, `salt` REAL, `potassium` REAL, `calcium` REAL, `phosphorus` REAL, `magnesium` REAL, `iron` REAL, `zinc` REAL, `copper` REAL, `manganese` REAL, `iodine` REAL, `vitaminA` REAL, `retinol` REAL, `beta_carotene` REAL, `vitamin_d` REAL, `vitamin_e` REAL, `thiamine` REAL, `riboflavin` REAL, `niacin` REAL, `vitamin_b6` REAL, `folate` REAL, `vitamin_b12` REAL, `vitamin_c` REAL, `cholesterol` REAL, PRIMARY KEY(`id`))");
                // The composite key allows one row per diet and ingredient pair, so inserting the
                // same pair twice violates it. With foreign keys switched on in d(), a diet or
                // ingredient row still referenced here cannot be deleted or re-keyed.
                _db.m("CREATE TABLE IF NOT EXISTS `diet_ingredient` (`diet_id` INTEGER NOT NULL, `ingredient_id` INTEGER NOT NULL, `influence` TEXT NOT NULL, `details` TEXT, `recommend` INTEGER NOT NULL, `votes_positive` INTEGER NOT NULL, `votes_negative` INTEGER NOT NULL, PRIMARY KEY(`diet_id`, `ingredient_id`), FOREIGN KEY(`diet_id`) REFERENCES `diet`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`ingredient_id`) REFERENCES `ingredient`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                // The primary key starts with diet_id, so it cannot serve lookups by ingredient_id
                // alone; this index covers those.
                _db.m("CREATE INDEX IF NOT EXISTS `index_diet_ingredient_ingredient_id` ON `diet_ingredient` (`ingredient_id`)");
                _db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps exactly one row, even when a() runs
                // again.
                _db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9eb1d06b1d1ca1dbc023d6657618a0cf')");
            }

            // Drops every table.
            @Override
            public final void b(r1.c_2 _db) {
                _db.m("DROP TABLE IF EXISTS `category`");
                _db.m("DROP TABLE IF EXISTS `diet`");
                _db.m("DROP TABLE IF EXISTS `ingredient`");
                _db.m("DROP TABLE IF EXISTS `diet_ingredient`");
                // Callbacks are only dereferenced here, never invoked. A null entry throws
                // NullPointerException, and a null list is skipped.
                final List _callbacks = AppDatabase_Impl.this.f;
                if (_callbacks != null) {
                    final int _size = _callbacks.size();
                    for(int _i = 0; _i < _size; _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void c(r1.c_2 _db) {
                // As in b(), callbacks are only dereferenced, not invoked.
                final List _callbacks = AppDatabase_Impl.this.f;
                if (_callbacks != null) {
                    final int _size = _callbacks.size();
                    for(int _i = 0; _i < _size; _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            // Keeps the opened database, enables foreign keys and notifies the callbacks.
            @Override
            public final void d(r1.c_2 _db) {
                // The database is stored first so that m() and the callbacks below already see it
                // as open.
                AppDatabase_Impl.this.a = _db;
                _db.m("PRAGMA foreign_keys = ON");
                AppDatabase_Impl.this.m(_db);
                final List _callbacks = AppDatabase_Impl.this.f;
                if (_callbacks != null) {
                    final int _size = _callbacks.size();
                    for(int _i = 0; _i < _size; _i++) {
                        // Reads through the field f rather than _callbacks, so it walks the same
                        // list unless f is replaced during the loop.
                        AppDatabase_Impl.this.f.get(_i).a(_db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(r1.c_2 _db) {
                ab.a_2.g(_db);
            }

            // Compares each table with the expected schema.
            @Override
            public final q_2.b_2 g(r1.c_2 _db) {
                // The first number is the column's position in the primary key (1 for id; 1 and 2
                // for diet_id and ingredient_id), and 0 for other columns. The last flag mirrors
                // NOT NULL in a().
                final HashMap _columnsCategory = new HashMap<>(5);
                _columnsCategory.put("id", new o1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                _columnsCategory.put("name", new o1.a_2.a_3(0, 1, "name", "TEXT", null, true));
                _columnsCategory.put("photo", new o1.a_2.a_3(0, 1, "photo", "TEXT", null, true));
                _columnsCategory.put("order_priority", new o1.a_2.a_3(0, 1, "order_priority", "INTEGER", null, true));
                _columnsCategory.put("is_dangerous", new o1.a_2.a_3(0, 1, "is_dangerous", "INTEGER", null, true));
                final HashSet _foreignKeysCategory = new HashSet<>(0);
                final HashSet _indicesCategory = new HashSet<>(0);
                final o1.a_2 _infoCategory = new o1.a_2("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
                // Reads the schema actually present in the opened file for comparison.
                final o1.a_2 _existingCategory = o1.a_2.a(_db, "category");
                // The first mismatch returns a failed result naming the table, its entity and the
                // expected and found schemas. Later tables are not checked.
                if (!_infoCategory.equals(_existingCategory)) {
                    return new q_2.b_2("category(info.zendetia.wcj.database.entity.CategoryEntity).\n"
                            + " Expected:\n" + _infoCategory + "\n"
                            + " Found:\n" + _existingCategory, false);
                }
                final HashMap _columnsDiet = new HashMap<>(4);
                _columnsDiet.put("id", new o1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                _columnsDiet.put("name", new o1.a_2.a_3(0, 1, "name", "TEXT", null, true));
                _columnsDiet.put("details", new o1.a_2.a_3(0, 1, "details", "TEXT", null, true));
                _columnsDiet.put("is_default", new o1.a_2.a_3(0, 1, "is_default", "INTEGER", null, true));
                final HashSet _foreignKeysDiet = new HashSet<>(0);
                final HashSet _indicesDiet = new HashSet<>(0);
                final o1.a_2 _infoDiet = new o1.a_2("diet", _columnsDiet, _foreignKeysDiet, _indicesDiet);
                final o1.a_2 _existingDiet = o1.a_2.a(_db, "diet");
                if (!_infoDiet.equals(_existingDiet)) {
                    return new q_2.b_2("diet(info.zendetia.wcj.database.entity.DietEntity).\n"
                            + " Expected:\n" + _infoDiet + "\n"
                            + " Found:\n" + _existingDiet, false);
                }
                // 48 is the column count of the ingredient CREATE statement. The map gets a
                // 64-slot table with a resize threshold of 48, so all columns fit without
                // rehashing. A column added in a() must also be added here, or the check fails.
                final HashMap _columnsIngredient = new HashMap<>(48);
                _columnsIngredient.put("id", new o1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                _columnsIngredient.put("type", new o1.a_2.a_3(0, 1, "type", "TEXT", null, true));
                _columnsIngredient.put("name", new o1.a_2.a_3(0, 1, "name", "TEXT", null, true));
                // Nullable columns in a() carry false here. Flipping either side alone makes the
                // schemas unequal.
                _columnsIngredient.put("synonyms", new o1.a_2.a_3(0, 1, "synonyms", "TEXT", null, false));
                _columnsIngredient.put("details", new o1.a_2.a_3(0, 1, "details", "TEXT", null, true));
                _columnsIngredient.put("information", new o1.a_2.a_3(0, 1, "information", "TEXT", null, false));
                _columnsIngredient.put("health_influence_description", new o1.a_2.a_3(0, 1, "health_influence_description", "TEXT", null, false));
                _columnsIngredient.put("health_influence_type", new o1.a_2.a_3(0, 1, "health_influence_type", "TEXT", null, false));
                _columnsIngredient.put("photo", new o1.a_2.a_3(0, 1, "photo", "TEXT", null, true));
                _columnsIngredient.put("categories", new o1.a_2.a_3(0, 1, "categories", "TEXT", null, false));
                _columnsIngredient.put("tags", new o1.a_2.a_3(0, 1, "tags", "TEXT", null, false));
                _columnsIngredient.put("accuracy", new o1.a_2.a_3(0, 1, "accuracy", "INTEGER", null, true));
                _columnsIngredient.put("similar_ingredients", new o1.a_2.a_3(0, 1, "similar_ingredients", "TEXT", null, false));
                _columnsIngredient.put("nutritional_value_type", new o1.a_2.a_3(0, 1, "nutritional_value_type", "TEXT", null, false));
                _columnsIngredient.put("energy_in_kilocalorie", new o1.a_2.a_3(0, 1, "energy_in_kilocalorie", "REAL", null, false));
                _columnsIngredient.put("energy_in_kilojoule", new o1.a_2.a_3(0, 1, "energy_in_kilojoule", "REAL", null, false));
                _columnsIngredient.put("protein", new o1.a_2.a_3(0, 1, "protein", "REAL", null, false));
                _columnsIngredient.put("fat", new o1.a_2.a_3(0, 1, "fat", "REAL", null, false));
                _columnsIngredient.put("saturated_fatty_acid", new o1.a_2.a_3(0, 1, "saturated_fatty_acid", "REAL", null, false));
                _columnsIngredient.put("monounsaturated_fatty_acid", new o1.a_2.a_3(0, 1, "monounsaturated_fatty_acid", "REAL", null, false));
                _columnsIngredient.put("polyunsaturated_fatty_acid", new o1.a_2.a_3(0, 1, "polyunsaturated_fatty_acid", "REAL", null, false));
                _columnsIngredient.put("carbohydrate", new o1.a_2.a_3(0, 1, "carbohydrate", "REAL", null, false));
                _columnsIngredient.put("sugars", new o1.a_2.a_3(0, 1, "sugars", "REAL", null, false));
                _columnsIngredient.put("fibre", new o1.a_2.a_3(0, 1, "fibre", "REAL", null, false));
                _columnsIngredient.put("sodium", new o1.a_2.a_3(0, 1, "sodium", "REAL", null, false));
                _columnsIngredient.put("salt", new o1.a_2.a_3(0, 1, "salt", "REAL", null, false));
                _columnsIngredient.put("potassium", new o1.a_2.a_3(0, 1, "potassium", "REAL", null, false));
                _columnsIngredient.put("calcium", new o1.a_2.a_3(0, 1, "calcium", "REAL", null, false));
                _columnsIngredient.put("phosphorus", new o1.a_2.a_3(0, 1, "phosphorus", "REAL", null, false));
                _columnsIngredient.put("magnesium", new o1.a_2.a_3(0, 1, "magnesium", "REAL", null, false));
                _columnsIngredient.put("iron", new o1.a_2.a_3(0, 1, "iron", "REAL", null, false));
                _columnsIngredient.put("zinc", new o1.a_2.a_3(0, 1, "zinc", "REAL", null, false));
                _columnsIngredient.put("copper", new o1.a_2.a_3(0, 1, "copper", "REAL", null, false));
                _columnsIngredient.put("manganese", new o1.a_2.a_3(0, 1, "manganese", "REAL", null, false));
                _columnsIngredient.put("iodine", new o1.a_2.a_3(0, 1, "iodine", "REAL", null, false));
                _columnsIngredient.put("vitaminA", new o1.a_2.a_3(0, 1, "vitaminA", "REAL", null, false));
                _columnsIngredient.put("retinol", new o1.a_2.a_3(0, 1, "retinol", "REAL", null, false));
                _columnsIngredient.put("beta_carotene", new o1.a_2.a_3(0, 1, "beta_carotene", "REAL", null, false));
                _columnsIngredient.put("vitamin_d", new o1.a_2.a_3(0, 1, "vitamin_d", "REAL", null, false));
                _columnsIngredient.put("vitamin_e", new o1.a_2.a_3(0, 1, "vitamin_e", "REAL", null, false));
                _columnsIngredient.put("thiamine", new o1.a_2.a_3(0, 1, "thiamine", "REAL", null, false));
                _columnsIngredient.put("riboflavin", new o1.a_2.a_3(0, 1, "riboflavin", "REAL", null, false));
                _columnsIngredient.put("niacin", new o1.a_2.a_3(0, 1, "niacin", "REAL", null, false));
                _columnsIngredient.put("vitamin_b6", new o1.a_2.a_3(0, 1, "vitamin_b6", "REAL", null, false));
                _columnsIngredient.put("folate", new o1.a_2.a_3(0, 1, "folate", "REAL", null, false));
                _columnsIngredient.put("vitamin_b12", new o1.a_2.a_3(0, 1, "vitamin_b12", "REAL", null, false));
                _columnsIngredient.put("vitamin_c", new o1.a_2.a_3(0, 1, "vitamin_c", "REAL", null, false));
                _columnsIngredient.put("cholesterol", new o1.a_2.a_3(0, 1, "cholesterol", "REAL", null, false));
                final HashSet _foreignKeysIngredient = new HashSet<>(0);
                final HashSet _indicesIngredient = new HashSet<>(0);
                final o1.a_2 _infoIngredient = new o1.a_2("ingredient", _columnsIngredient, _foreignKeysIngredient, _indicesIngredient);
                final o1.a_2 _existingIngredient = o1.a_2.a(_db, "ingredient");
                if (!_infoIngredient.equals(_existingIngredient)) {
                    return new q_2.b_2("ingredient(info.zendetia.wcj.database.entity.IngredientEntity).\n"
                            + " Expected:\n" + _infoIngredient + "\n"
                            + " Found:\n" + _existingIngredient, false);
                }
                final HashMap _columnsDietIngredient = new HashMap<>(7);
                // Key positions 1 and 2 follow the order in PRIMARY KEY(diet_id, ingredient_id).
                // Swapping the order in a() requires swapping these too.
                _columnsDietIngredient.put("diet_id", new o1.a_2.a_3(1, 1, "diet_id", "INTEGER", null, true));
                _columnsDietIngredient.put("ingredient_id", new o1.a_2.a_3(2, 1, "ingredient_id", "INTEGER", null, true));
                _columnsDietIngredient.put("influence", new o1.a_2.a_3(0, 1, "influence", "TEXT", null, true));
                _columnsDietIngredient.put("details", new o1.a_2.a_3(0, 1, "details", "TEXT", null, false));
                _columnsDietIngredient.put("recommend", new o1.a_2.a_3(0, 1, "recommend", "INTEGER", null, true));
                _columnsDietIngredient.put("votes_positive", new o1.a_2.a_3(0, 1, "votes_positive", "INTEGER", null, true));
                _columnsDietIngredient.put("votes_negative", new o1.a_2.a_3(0, 1, "votes_negative", "INTEGER", null, true));
                final HashSet _foreignKeysDietIngredient = new HashSet<>(2);
                // Each foreign key must repeat the referenced table, the NO ACTION update and
                // delete rules, and both column lists exactly as a() declares them.
                _foreignKeysDietIngredient.add(new o1.a_2.b_2("diet", "NO ACTION", "NO ACTION", Arrays.asList("diet_id"), Arrays.asList("id")));
                _foreignKeysDietIngredient.add(new o1.a_2.b_2("ingredient", "NO ACTION", "NO ACTION", Arrays.asList("ingredient_id"), Arrays.asList("id")));
                final HashSet _indicesDietIngredient = new HashSet<>(1);
                // The index is declared in a() without UNIQUE, on ingredient_id ascending. Name,
                // column and order must all match.
                _indicesDietIngredient.add(new o1.a_2.d_2("index_diet_ingredient_ingredient_id", false, Arrays.asList("ingredient_id"), Arrays.asList("ASC")));
                final o1.a_2 _infoDietIngredient = new o1.a_2("diet_ingredient", _columnsDietIngredient, _foreignKeysDietIngredient, _indicesDietIngredient);
                final o1.a_2 _existingDietIngredient = o1.a_2.a(_db, "diet_ingredient");
                if (!_infoDietIngredient.equals(_existingDietIngredient)) {
                    return new q_2.b_2("diet_ingredient(info.zendetia.wcj.database.entity.DietIngredientEntity).\n"
                            + " Expected:\n" + _infoDietIngredient + "\n"
                            + " Found:\n" + _existingDietIngredient, false);
                }
                // Reached only when all four tables matched.
                return new q_2.b_2(null, true);
            }
        }, "9eb1d06b1d1ca1dbc023d6657618a0cf", "8b910f938d7e3be5300ad818bd3af252");
        Context _context = configuration.a;
        q1.c_2.b_2 _helperConfiguration = new q1.c_2.b_2(_context, configuration.b, _openHelper, false, false);
        q1.c_2 _helper = configuration.c.b(_helperConfiguration);
        return _helper;
    }

    @Override
    public final List g(final LinkedHashMap autoMigrationSpecs) {
        // Always returns an empty list, whatever specs are passed in.
        return Arrays.asList();
    }

    @Override
    public final Set<Class<? extends q3.f>> i() {
        // Always empty.
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        // Every DAO type maps to an empty list.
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
        // Double-checked locking. The fast path skips the lock once the DAO exists. The re-check
        // under the lock stops two racing threads from each creating an instance.
        if (this.categoryDao != null) {
            return this.categoryDao;
        } else {
            synchronized(this) {
                if(this.categoryDao == null) {
                    this.categoryDao = new CategoryDaoImpl(this);
                }
                return this.categoryDao;
            }
        }
    }

    @Override
    public final DietDao dietDao() {
        // Same once-only creation as categoryDao().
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
        // Same once-only creation as categoryDao().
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
        // Same once-only creation as categoryDao().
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
        // Same once-only creation as categoryDao().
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
