/*
 * Groups the four javax.inject Providers needed to build an update worker in one immutable holder.
 * Holding Providers rather than instances defers creating each dependency until get() is called,
 * and leaves when and how often each instance is made to the provider.
 */
package di;

import app.feed.BackupRestorer;
import app.provider.ApiService;

import info.zendetia.food.data.user.UserDao;

import javax.inject.Provider;

import storage.PreferenceStore;

/**
 * The providers an UpdateWorker is built from (see UpdateWorkerFactory).
 */
public final class UpdateWorkerDependencies {
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<UserDao> userDaoProvider;
    public final Provider<BackupRestorer> backupRestorerProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;

    public UpdateWorkerDependencies(Provider<ApiService> apiServiceProvider, Provider<UserDao> userDaoProvider,
            Provider<BackupRestorer> backupRestorerProvider, Provider<PreferenceStore> preferenceStoreProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.userDaoProvider = userDaoProvider;
        this.backupRestorerProvider = backupRestorerProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }
}
