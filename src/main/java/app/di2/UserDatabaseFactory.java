package app.di2;

import android.content.Context;

import info.zendetia.wcj.database.UserDatabase;
import info.zendetia.wcj.module.store.diets.BuyDietsActivityIntent;

import n7.w0_2;

/**
 * kind 0 yields the shared UserDatabase; any other kind builds BuyDietsActivityIntent from the
 * provided activity.
 */
public final class UserDatabaseFactory implements ib.d_2 {
    public final int kind;
    public final de.a_2 provider;

    public UserDatabaseFactory(de.a_2 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public Object get() {
        switch (kind) {
            case 0:
                Context context = (Context) provider.get();
                // The lock is only taken until INSTANCE is set; later calls return it directly.
                if (UserDatabase.INSTANCE == null) {
                    synchronized (UserDatabase.class) {
                        if (UserDatabase.INSTANCE == null) {
                            m1.p.a_2 builder = w0_2
                                    .h(context.getApplicationContext(), UserDatabase.class, "wcj2-user.db");
                            // Both migrations are added to the builder before b(), and the
                            // instance is built once, inside the lock.
                            builder.a(UserDatabase.MIGRATION_1_2);
                            builder.a(UserDatabase.MIGRATION_2_3);
                            UserDatabase.INSTANCE = (UserDatabase) builder.b();
                        }
                    }
                }
                UserDatabase database = UserDatabase.INSTANCE;
                androidx.appcompat.widget.n_2.j(database);
                return database;
            default:
                androidx.appcompat.app.c_2 activity = (androidx.appcompat.app.c_2) provider.get();
                return new BuyDietsActivityIntent(activity);
        }
    }
}
