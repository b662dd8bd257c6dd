/*
 * Picks its product by kind. Kind 0 returns the process-wide Room UserDatabase kept in
 * UserDatabase.instance, built on the first call with two migrations registered. Any other kind
 * wraps the provided AppCompatActivity in a new BuyDietsActivityIntent. Room's build() does not
 * open the file, so a migration runs, or fails, on the database's first use rather than here.
 */
package app.di2;

import android.content.Context;

import info.zendetia.wcj.database.UserDatabase;
import info.zendetia.wcj.module.store.diets.BuyDietsActivityIntent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDatabaseFactory implements Factory {
    public final int kind;
    public final Provider provider;

    public UserDatabaseFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public Object get() {
        switch (kind) {
            case 0:
                Context context = (Context) provider.get();
                // The lock is only taken until instance is set; later calls return it directly.
                if (UserDatabase.instance == null) {
                    synchronized (UserDatabase.class) {
                        // The re-check under the lock stops a thread that queued on the lock from
                        // building a second database.
                        if (UserDatabase.instance == null) {
                            RoomDatabase.Builder<UserDatabase> builder = Room
                                    .databaseBuilder(context.getApplicationContext(), UserDatabase.class, "wcj2-user.db");
                            // Room follows the registered migrations from the file's stored
                            // version to the current one. With no matching path and no destructive
                            // fallback set, opening the database throws.
                            builder.addMigrations(UserDatabase.MIGRATION_1_2);
                            builder.addMigrations(UserDatabase.MIGRATION_2_3);
                            UserDatabase.instance = builder.build();
                        }
                    }
                }
                UserDatabase database = UserDatabase.instance;
                Preconditions.checkNotNullFromProvides(database);
                return database;
            default:
                AppCompatActivity activity = (AppCompatActivity) provider.get();
                return new BuyDietsActivityIntent(activity);
        }
    }
}
