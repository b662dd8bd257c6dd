/*
 * Dagger factory that builds a new UserRepository on each get call, taking a Gson, both databases
 * and the preference store from their providers.
 */
package info.zendetia.food.data.user;

import com.google.gson.Gson;

import dagger.internal.Factory;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.database.UserDatabase;

import javax.inject.Provider;

import storage.PreferenceStore;

/**
 * Holds providers rather than instances, so each dependency is resolved only when get runs.
 */
public final class UserRepositoryFactory implements Factory<UserRepository> {
    public final Provider<Gson> gsonProvider;
    public final Provider<UserDatabase> userDatabaseProvider;
    public final Provider<AppDatabase> appDatabaseProvider;
    public final Provider<PreferenceStore> userIdStoreProvider;

    public UserRepositoryFactory(Provider<Gson> gsonProvider, Provider<UserDatabase> userDatabaseProvider, Provider<AppDatabase> appDatabaseProvider, Provider<PreferenceStore> userIdStoreProvider) {
        this.gsonProvider = gsonProvider;
        this.userDatabaseProvider = userDatabaseProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.userIdStoreProvider = userIdStoreProvider;
    }

    @Override
    public UserRepository get() {
        // Each provider is asked once per get call; whether it hands back a shared instance
        // depends on its binding.
        Gson gson = gsonProvider.get();
        UserDatabase userDatabase = userDatabaseProvider.get();
        AppDatabase appDatabase = appDatabaseProvider.get();
        PreferenceStore userIdStore = userIdStoreProvider.get();
        return new UserRepository(gson, userDatabase, appDatabase, userIdStore);
    }
}
