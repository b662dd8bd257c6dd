/*
 * Builds one of two objects in get(), chosen by kind. Kind 0 returns the process-wide Room
 * CacheDatabase kept in CacheDatabase.INSTANCE, creating it from the provided Context on the first
 * call. Any other kind wraps the provided ArticleAdapter in a new ArticleAdapterDelegate. The
 * provider must supply the type that the chosen branch casts to.
 */
package app.di2;

import android.content.Context;

import app.ui.click.ArticleAdapter;
import app.ui.click.ArticleAdapterDelegate;
import info.zendetia.wcj.database.CacheDatabase;

import androidx.room.Room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheDatabaseFactory implements Factory {
    /**
     * Only 0 is special, so 1, 2 or -5 all produce an ArticleAdapterDelegate.
     */
    public final int kind;
    public final Provider provider;

    public CacheDatabaseFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                Context context = (Context) provider.get();
                if (CacheDatabase.INSTANCE == null) {
                    synchronized (CacheDatabase.class) {
                        // This second check, inside the lock, stops a thread that waited on the
                        // lock from building a second database.
                        if (CacheDatabase.INSTANCE == null) {
                            CacheDatabase.INSTANCE =
                                    Room.databaseBuilder(context.getApplicationContext(), CacheDatabase.class, "wcj-cache.db").build();
                        }
                    }
                }
                CacheDatabase database = CacheDatabase.INSTANCE;
                Preconditions.checkNotNullFromProvides(database);
                return database;
            default:
                ArticleAdapter articleAdapter = (ArticleAdapter) provider.get();
                return new ArticleAdapterDelegate(articleAdapter);
        }
    }
}
