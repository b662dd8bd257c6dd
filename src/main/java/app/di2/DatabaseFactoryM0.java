/*
 * Picks its product by type. Type 0 yields the shared Room AppDatabase, 1 wraps the provided
 * UserDatabase in a new SecondarySource, and any other value reads an int "type" from the provided
 * Bundle into a new DietsArgs. createAppDatabase is static, so other code can reach the same
 * AppDatabase without an instance of this factory. That method builds the database lazily and only
 * once, guarded by a lock on AppDatabase.class.
 */
package app.di2;

import android.content.Context;
import android.os.Bundle;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.database.UserDatabase;
import info.zendetia.wcj.module.store.diets.DietsArgs;
import factories.SecondarySource;

import androidx.room.Room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class DatabaseFactoryM0 implements Factory {

    public final int type;
    public final Provider provider;

    public DatabaseFactoryM0(Provider provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    // Returns the shared AppDatabase, building it on first use.
    public static AppDatabase createAppDatabase(Context context) {
        if (AppDatabase.INSTANCE == null) {
            synchronized (AppDatabase.class) {
                // This re-check under the lock keeps a thread that waited on the lock from
                // building a second database.
                if (AppDatabase.INSTANCE == null) {
                    AppDatabase.INSTANCE = Room
                            .databaseBuilder(context.getApplicationContext(), AppDatabase.class, "wcj2.1.db")
                            .build();
                }
            }
        }
        AppDatabase database = AppDatabase.INSTANCE;
        Preconditions.checkNotNullFromProvides(database);
        return database;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public Object get() {
        switch (type) {
            case 0:
                return createAppDatabase((Context) provider.get());
            case 1:
                UserDatabase userdb = (UserDatabase) provider.get();
                return new SecondarySource(userdb);
            default:
                Bundle bundle = (Bundle) provider.get();
                // A null Bundle fails here with a NullPointerException naming "bundle", before any
                // key lookup.
                Objects.requireNonNull(bundle, "bundle");
                String key = "type";
                // A missing key throws instead of letting getInt return its default of 0. For
                // example, a Bundle with type=3 yields DietsArgs(3), while an empty Bundle throws
                // IllegalArgumentException.
                if (!bundle.containsKey(key))
                    throw new IllegalArgumentException("Missing type".toString());
                int type1 = bundle.getInt(key);
                return new DietsArgs(type1);
        }
    }
}
