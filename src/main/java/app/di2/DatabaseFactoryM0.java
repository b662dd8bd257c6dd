package app.di2;

import android.content.Context;
import android.os.Bundle;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.database.UserDatabase;
import info.zendetia.wcj.module.store.diets.DietsArgs;
import repository.UserRepository;

import n7.w0_2;

/**
 * Serves three bindings by type: 0 the shared AppDatabase, 1 a UserRepository over the provided
 * UserDatabase, anything else DietsArgs read from a Bundle.
 */
public final class DatabaseFactoryM0 implements ib.d_2 {

    public final int type;
    public final de.a_2 provider;

    public DatabaseFactoryM0(de.a_2 provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    // Returns the shared AppDatabase, building it on first use.
    public static AppDatabase createAppDatabase(Context context) {
        // Checked once without the lock so later calls skip synchronization, and again inside it
        // so only one of two racing threads builds the database.
        if (AppDatabase.INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (AppDatabase.INSTANCE == null) {
                    AppDatabase.INSTANCE = (AppDatabase) w0_2
                            .h(context.getApplicationContext(), AppDatabase.class, "wcj2.1.db")
                            .b();
                }
            }
        }
        AppDatabase database = AppDatabase.INSTANCE;
        androidx.appcompat.widget.n_2.j(database);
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
                return new UserRepository(userdb);
            default:
                Bundle bundle = (Bundle) provider.get();
                qe.h_2.f(bundle, "bundle");
                String key = "type";
                // A missing key is an error; getInt alone would silently return 0.
                if (!bundle.containsKey(key))
                    throw new IllegalArgumentException("Missing type".toString());
                int type1 = bundle.getInt(key);
                return new DietsArgs(type1);
        }
    }
}
