/*
 * Concrete Room database for the three user tables danger_scan, history and vote. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, opens and validates the schema at version
 * 3, while createInvalidationTracker watches the same three tables so observers learn of changes.
 * Each DAO accessor builds its implementation once on first use and returns that object
 * afterwards, and clearAllTables empties every table inside one transaction. The CREATE statements
 * here, the checks in onValidateSchema and the history layout in UserDatabase's migrations
 * describe one schema and must change together.
 */
package info.zendetia.wcj.database;

import android.content.Context;

import app.data.dao.CategoryDao2;
import app.data.dao.DangerScanDaoImpl;
import app.data.dao.DataSource;
import app.data.dao.DietDao2;
import app.data.dao.HistoryDaoImpl;
import app.data.dao.VoteDao;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;

// Room 2.3.0 has no auto-migrations (AutoMigrationSpec came in 2.4)

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Cache for the lazily created DAO; volatile so the unsynchronized first check in dangerScanDao
   * sees a fully built instance.
   */
  public volatile DangerScanDaoImpl dangerScanDao;

  public volatile HistoryDaoImpl historyDao;

  public volatile VoteDao voteDao;

  public UserDatabase_Impl() {
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<>(0);
    // No FTS shadow tables and no views, so only the three real table names are tracked; a table
    // added to the schema must also be listed here or writes to it will not notify observers.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "danger_scan","history","vote");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(
      final DatabaseConfiguration config) {
    // Version 3 is the version migrations must reach; the two strings after the delegate are the
    // identity hash, which must equal the one createAllTables writes into room_master_table, and
    // the legacy hash.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `danger_scan` (`ingredient_id` INTEGER NOT NULL, `date_time` INTEGER NOT NULL, PRIMARY KEY(`ingredient_id`))");
        // Runs only for a fresh database, so this history definition must yield the same table as
        // MIGRATION_2_3 does for an upgraded one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER NOT NULL, `gtin` TEXT NOT NULL, `name` TEXT NOT NULL, `photo` TEXT, `pack_size` TEXT, `nutri_score` TEXT, `date_time` INTEGER NOT NULL, `ingredients` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vote` (`diet_id` INTEGER NOT NULL, `ingredient_id` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`diet_id`, `ingredient_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash so a later open can detect a stored schema that does
        // not match this code.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '87a384900f26ec33ea083d74060a9005')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `danger_scan`");
        db.execSQL("DROP TABLE IF EXISTS `history`");
        db.execSQL("DROP TABLE IF EXISTS `vote`");
        final List<? extends RoomDatabase.Callback> _callbacks = UserDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = UserDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the callbacks run, so a callback's
        // onOpen can already query and have its writes tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = UserDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Runs before every migration. Nothing here creates FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Column arguments: name, type, not null, primary key position, default value, created from
        final HashMap<String, TableInfo.Column> _columnsDangerScan = new HashMap<String, TableInfo.Column>(2);
        // Primary key position 1 marks ingredient_id as the only key column; 0 means a column is
        // not part of the key.
        _columnsDangerScan.put("ingredient_id", new TableInfo.Column("ingredient_id", "INTEGER", true, 1, null, 1));
        _columnsDangerScan.put("date_time", new TableInfo.Column("date_time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDangerScan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDangerScan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDangerScan = new TableInfo("danger_scan", _columnsDangerScan, _foreignKeysDangerScan, _indicesDangerScan);
        final TableInfo _existingDangerScan = TableInfo.read(db, "danger_scan");
        if (!_infoDangerScan.equals(_existingDangerScan)) {
          return new RoomOpenHelper.ValidationResult(false,
              "danger_scan(info.zendetia.wcj.database.entity.DangerScanEntity).\n"
                  + " Expected:\n" + _infoDangerScan + "\n"
                  + " Found:\n" + _existingDangerScan);
        }
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(9);
        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHistory.put("gtin", new TableInfo.Column("gtin", "TEXT", true, 0, null, 1));
        _columnsHistory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // photo, pack_size and nutri_score are the only nullable history columns, matching the
        // columns declared without NOT NULL.
        _columnsHistory.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
        _columnsHistory.put("pack_size", new TableInfo.Column("pack_size", "TEXT", false, 0, null, 1));
        _columnsHistory.put("nutri_score", new TableInfo.Column("nutri_score", "TEXT", false, 0, null, 1));
        _columnsHistory.put("date_time", new TableInfo.Column("date_time", "INTEGER", true, 0, null, 1));
        _columnsHistory.put("ingredients", new TableInfo.Column("ingredients", "TEXT", true, 0, null, 1));
        _columnsHistory.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(db, "history");
        if (!_infoHistory.equals(_existingHistory)) {
          return new RoomOpenHelper.ValidationResult(false,
              "history(info.zendetia.wcj.database.entity.HistoryEntity).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsVote = new HashMap<String, TableInfo.Column>(3);
        // Positions 1 and 2 describe the composite key (diet_id, ingredient_id) in that order; a
        // table keyed in the other order would not match.
        _columnsVote.put("diet_id", new TableInfo.Column("diet_id", "INTEGER", true, 1, null, 1));
        _columnsVote.put("ingredient_id", new TableInfo.Column("ingredient_id", "INTEGER", true, 2, null, 1));
        _columnsVote.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVote = new TableInfo("vote", _columnsVote, _foreignKeysVote, _indicesVote);
        final TableInfo _existingVote = TableInfo.read(db, "vote");
        if (!_infoVote.equals(_existingVote)) {
          return new RoomOpenHelper.ValidationResult(false,
              "vote(info.zendetia.wcj.database.entity.VoteEntity).\n"
                  + " Expected:\n" + _infoVote + "\n"
                  + " Found:\n" + _existingVote);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    },"87a384900f26ec33ea083d74060a9005", "5ad52a05cdf66640cef42730b34e2714");
    final Context _context = config.context;
    // Throws if the configuration carries no context, before any helper is built.
    Intrinsics.checkNotNullParameter(_context, "context");
    final String _name = config.name;
    // The open callback above receives create, upgrade and open events from the SQLite helper that
    // the configured factory builds.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room 2.3.0 has no auto-migrations, so these two 2.4 hooks are not part of RoomDatabase here.
  // @Override
  // public final List<? extends Migration> getAutoMigrations(
  //     final LinkedHashMap<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
  //   // No auto-migrations exist, so every upgrade goes through the hand-written Migration objects.
  //   return Arrays.asList(new Migration[0]);
  // }

  // @Override
  // public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
  //   final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
  //   return _autoMigrationSpecsSet;
  // }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless the database allows main-thread queries, since
    // the deletes and VACUUM below are blocking work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All three deletes share one transaction, so either every table is emptied or, if a statement
    // fails, none is.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `danger_scan`");
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `vote`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The finally block runs even after a failed delete: the transaction ends first, then a full
      // WAL checkpoint folds the log into the main file, and VACUUM runs only when no outer
      // transaction is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DataSource.class, Collections.emptyList());
    _typeConvertersMap.put(DietDao2.class, Collections.emptyList());
    _typeConvertersMap.put(CategoryDao2.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final DataSource dangerScanDao() {
    // Double-checked locking: the volatile read skips the lock once the DAO exists, and the second
    // check under the lock keeps two threads from each building one.
    if (dangerScanDao != null) {
      return dangerScanDao;
    }
    synchronized(this) {
      if(dangerScanDao == null) {
        dangerScanDao = new DangerScanDaoImpl(this);
      }
      return dangerScanDao;
    }
  }

  @Override
  public final DietDao2 historyDao() {
    // Same lazy pattern as dangerScanDao, caching one object per database instance in historyDao.
    if (historyDao != null) {
      return historyDao;
    }
    synchronized(this) {
      if(historyDao == null) {
        historyDao = new HistoryDaoImpl(this);
      }
      return historyDao;
    }
  }

  @Override
  public final CategoryDao2 voteDao() {
    // Same pattern again, with one VoteDao per database instance.
    if (voteDao != null) {
      return voteDao;
    }
    synchronized(this) {
      if(voteDao == null) {
        voteDao = new VoteDao(this);
      }
      return voteDao;
    }
  }
}
