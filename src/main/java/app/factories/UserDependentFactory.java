/*
 * Builds a new ActiveDietsUseCase on each get() call from the app database and the user DAO, both
 * fetched fresh from their providers.
 */
package app.factories;

import dagger.internal.Factory;
import info.zendetia.food.data.user.UserDao;
import info.zendetia.wcj.database.AppDatabase;
import javax.inject.Provider;

public final class UserDependentFactory implements Factory {

    public final Provider<AppDatabase> databaseProvider;
    public final Provider<UserDao> userProvider;

    public UserDependentFactory(Provider databaseProvider, Provider userProvider) {
        this.databaseProvider = databaseProvider;
        this.userProvider = userProvider;
    }

    @Override
    public final Object get() {
        // The raw providers are assigned to typed fields, so a wrong value type only surfaces here
        // as ClassCastException when get() runs.
        AppDatabase appDatabase = this.databaseProvider.get();
        UserDao userDao = this.userProvider.get();
        ActiveDietsUseCase userAppDataStore = new ActiveDietsUseCase(appDatabase, userDao);
        return userAppDataStore;
    }
}
