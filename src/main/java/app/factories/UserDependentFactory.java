package app.factories;

import info.zendetia.food.data.user.UserDao;
import info.zendetia.wcj.database.AppDatabase;
import modules.AppDatabaseProvider;

public final class UserDependentFactory implements ib.d_2 {

    public final de.a_2<AppDatabase> databaseProvider;
    public final de.a_2<UserDao> userProvider;

    public UserDependentFactory(AppDatabaseProvider databaseProvider, de.a_2 userProvider) {
        this.databaseProvider = databaseProvider;
        this.userProvider = userProvider;
    }

    /**
     * Builds a new UserAppDataStore on every call from the current database and user DAO values;
     * no instance is kept here.
     */
    @Override
    public final Object get() {
        AppDatabase appDatabase = this.databaseProvider.get();
        UserDao userDao = this.userProvider.get();
        UserAppDataStore userAppDataStore = new UserAppDataStore(appDatabase, userDao);
        return userAppDataStore;
    }
}
