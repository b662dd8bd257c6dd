package app.di2;

import android.content.Context;

import app.ui.click.ArticleAdapter;
import app.ui.click.ArticleAdapterDelegate;
import info.zendetia.wcj.database.CacheDatabase;

import n7.w0_2;

/**
 * kind 0 yields the shared CacheDatabase; any other kind wraps the provided ArticleAdapter in an
 * ArticleAdapterDelegate.
 */
public final class CacheDatabaseFactory implements ib.d_2 {
    public final int kind;
    public final de.a_2 provider;

    public CacheDatabaseFactory(de.a_2 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                Context context = (Context) provider.get();
                // Same double-checked build as AppDatabase: the lock is only taken until INSTANCE
                // is set.
                if (CacheDatabase.INSTANCE == null) {
                    synchronized (CacheDatabase.class) {
                        if (CacheDatabase.INSTANCE == null) {
                            CacheDatabase.INSTANCE = (CacheDatabase)
                                    w0_2.h(context.getApplicationContext(), CacheDatabase.class, "wcj-cache.db").b();
                        }
                    }
                }
                CacheDatabase database = CacheDatabase.INSTANCE;
                androidx.appcompat.widget.n_2.j(database);
                return database;
            default:
                ArticleAdapter articleAdapter = (ArticleAdapter) provider.get();
                return new ArticleAdapterDelegate(articleAdapter);
        }
    }
}
