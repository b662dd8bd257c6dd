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

import m1.g_2;
import m1.p;
import m1.q_2;

/**
 * Same structure as AppDatabase_Impl, but with only the article table and no foreign keys.
 */
public final class CacheDatabase_Impl extends CacheDatabase {
    public volatile ArticleDaoImpl articleDao;

    // Tables watched for changes.
    @Override
    public final g_2 d() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTablesMap = new HashMap<>(0);
        // Only article is watched, so it must match the table created in a().
        return new g_2(this, shadowTablesMap, viewTablesMap, "article");
    }

    @Override
    public final q1.c_2 e(m1.b_2 configuration) {
        // The first hash string after this callback must equal the value a() writes into
        // room_master_table. Keep both in step with the CREATE statement.
        q_2 _openHelper = new q_2(configuration, new q_2.a_2(1) {
            // Creates the schema and stores its identity hash.
            @Override
            public final void a(r1.c_2 _db) {
                _db.m("CREATE TABLE IF NOT EXISTS `article` (`id` INTEGER NOT NULL, `publicationDate` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps exactly one row.
                _db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fea0f8c4e4cc065e3abdc1c6965e5892')");
            }

            // Drops every table.
            @Override
            public final void b(r1.c_2 _db) {
                _db.m("DROP TABLE IF EXISTS `article`");
                final List _callbacks = CacheDatabase_Impl.this.f;
                if (_callbacks != null) {
                    final int _size = _callbacks.size();
                    for(int _i = 0; _i < _size; _i++) {
                        // Callbacks are only dereferenced here; a null entry throws
                        // NullPointerException.
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void c(r1.c_2 _db) {
                final List _callbacks = CacheDatabase_Impl.this.f;
                if (_callbacks != null) {
                    final int _size = _callbacks.size();
                    for(int _i = 0; _i < _size; _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            // Keeps the opened database and notifies the callbacks.
            @Override
            public final void d(r1.c_2 _db) {
                CacheDatabase_Impl.this.a = _db;
                CacheDatabase_Impl.this.m(_db);
                final List _callbacks = CacheDatabase_Impl.this.f;
                if (_callbacks != null) {
                    final int _size = _callbacks.size();
                    for(int _i = 0; _i < _size; _i++) {
                        // Reads through the field f, as in AppDatabase_Impl.
                        CacheDatabase_Impl.this.f.get(_i).a(_db);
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

            // Compares the table with the expected schema.
            @Override
            public final q_2.b_2 g(r1.c_2 _db) {
                final HashMap _columnsArticle = new HashMap<>(3);
                // Position 1 marks id as the sole primary key column. All three columns are NOT
                // NULL, matching a(), so any change there must be mirrored here.
                _columnsArticle.put("id", new o1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                _columnsArticle.put("publicationDate", new o1.a_2.a_3(0, 1, "publicationDate", "INTEGER", null, true));
                _columnsArticle.put("json", new o1.a_2.a_3(0, 1, "json", "TEXT", null, true));
                final HashSet _foreignKeysArticle = new HashSet<>(0);
                final HashSet _indicesArticle = new HashSet<>(0);
                final o1.a_2 _infoArticle = new o1.a_2("article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
                final o1.a_2 _existingArticle = o1.a_2.a(_db, "article");
                // A mismatch returns a failed result carrying the expected and found schemas.
                if (!_infoArticle.equals(_existingArticle)) {
                    return new q_2.b_2("article(info.zendetia.wcj.database.entity.ArticleEntity).\n"
                            + " Expected:\n" + _infoArticle + "\n"
                            + " Found:\n" + _existingArticle, false);
                }
                return new q_2.b_2(null, true);
            }
        }, "fea0f8c4e4cc065e3abdc1c6965e5892", "3e760d03008883b921392cdc3fbfc2d6");
        Context _context = configuration.a;
        q1.c_2.b_2 _helperConfiguration = new q1.c_2.b_2(_context, configuration.b, _openHelper, false, false);
        q1.c_2 _helper = configuration.c.b(_helperConfiguration);
        return _helper;
    }

    @Override
    public final List g(final LinkedHashMap autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public final Set<Class<? extends q3.f>> i() {
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(ArticleDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final ArticleDao articleDao() {
        // Double-checked locking on this instance, so at most one ArticleDaoImpl is ever created.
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
