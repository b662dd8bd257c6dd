/*
 * Implements the CacheDatabase Room database over one table, article, keyed by id, with an integer
 * publicationDate and a json text column. createOpenHelper hands Room a delegate that creates the
 * table, records the schema hash and checks the live table against the expected columns when
 * validation is requested. The invalidation tracker watches only article. The single
 * ArticleDaoImpl is created lazily under a lock, and clearAllTables empties the table in one
 * transaction.
 */
package info.zendetia.wcj.database;

import android.content.Context;

import app.data.dao.ArticleDao;
import app.data.dao.ArticleDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

public final class CacheDatabase_Impl extends CacheDatabase {
    /**
     * Stays null until articleDao() first runs. Being volatile, it lets unlocked readers see the
     * instance fully built.
     */
    public volatile ArticleDaoImpl articleDao;

    // Tables watched for changes.
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS tables or views, so article is the only
        // name observers can use.
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTablesMap = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, "article");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1, which is compared with the file's stored version
        // to choose between create, upgrade and open.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Creates the schema and stores its identity hash.
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `article` (`id` INTEGER NOT NULL, `publicationDate` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same string given below as RoomOpenHelper's first hash
                // argument, and the two must change together or opening an existing file fails.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fea0f8c4e4cc065e3abdc1c6965e5892')");
            }

            // Drops every table.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Called when the schema must be rebuilt without a migration, after which
                // createAllTables recreates article empty.
                _db.execSQL("DROP TABLE IF EXISTS `article`");
                final List _callbacks = CacheDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    final int _size = _callbacks.size();
                    for(int _i = 0; _i < _size; _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                final List _callbacks = CacheDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    final int _size = _callbacks.size();
                    for(int _i = 0; _i < _size; _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            // Keeps the opened database and notifies the callbacks.
            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                CacheDatabase_Impl.this.mDatabase = _db;
                CacheDatabase_Impl.this.internalInitInvalidationTracker(_db);
                final List _callbacks = CacheDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    final int _size = _callbacks.size();
                    for(int _i = 0; _i < _size; _i++) {
                        CacheDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops any FTS content-sync triggers Room created before a migration; article is
                // not an FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares the table with the expected schema.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap _columnsArticle = new HashMap<>(3);
                // id is NOT NULL with primary-key position 1. The other two columns are NOT NULL
                // with position 0, matching the CREATE statement.
                _columnsArticle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsArticle.put("publicationDate", new TableInfo.Column("publicationDate", "INTEGER", true, 0, null, 1));
                _columnsArticle.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysArticle = new HashSet<>(0);
                final HashSet _indicesArticle = new HashSet<>(0);
                final TableInfo _infoArticle = new TableInfo("article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
                final TableInfo _existingArticle = TableInfo.read(_db, "article");
                // A missing table reads back with no columns, so it fails here, and the message
                // prints both schemas.
                if (!_infoArticle.equals(_existingArticle)) {
                    return new RoomOpenHelper.ValidationResult(false, "article(info.zendetia.wcj.database.entity.ArticleEntity).\n"
                            + " Expected:\n" + _infoArticle + "\n"
                            + " Found:\n" + _existingArticle);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "fea0f8c4e4cc065e3abdc1c6965e5892", "3e760d03008883b921392cdc3fbfc2d6");
        Context _context = configuration.context;
        // A null configuration name gives an in-memory database. RoomOpenHelper becomes the
        // callback that drives the delegate.
        SupportSQLiteOpenHelper.Configuration _helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(_context).name(configuration.name).callback(_openHelper).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_helperConfiguration);
        return _helper;
    }

    // Room 2.3.0 has no auto-migrations (2.4 hooks): getAutoMigrations and getRequiredAutoMigrationSpecs are plain methods here.
    public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
        // Returns an empty list whatever specs are passed, so no automatic migration steps are
        // offered.
        return Arrays.asList();
    }

    // (see above)
    public final Set<Class<?>> getRequiredAutoMigrationSpecs() {
        // Returns a new empty set on each call, so no automatic-migration spec classes are
        // required.
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // ArticleDao needs no type converter, so its list is empty.
        _typeConvertersMap.put(ArticleDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed when the database was
        // built.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `article`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the commit, the checkpoint copies the write-ahead log into the main file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so compaction is skipped while an outer one
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final ArticleDao articleDao() {
        // Double-checked locking: the second check under the lock stops two racing threads from
        // each building an ArticleDaoImpl.
        if (this.articleDao != null) {
            return this.articleDao;
        } else {
            synchronized(this) {
                if(this.articleDao == null) {
                    this.articleDao = new ArticleDaoImpl(this);
                }
                return this.articleDao;
            }
        }
    }
}
