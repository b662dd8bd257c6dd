/*
 * Builds one of two objects on each get() call, chosen by the kind fixed at construction: kind 0
 * wraps the provided database in a new DietRepository, and any other kind wraps the provided list
 * adapter in a new DietListDelegate.
 */
package app.factories;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.inject.view.DietListAdapter;
import app.inject.view.DietListDelegate;
import info.zendetia.wcj.database.AppDatabase;
import repository.DietRepository;

public final class AdapterFactoryB implements Factory {

    public final int kind;
    public final Provider provider;

    public AdapterFactoryB(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                AppDatabase appDatabase = (AppDatabase) this.provider.get();
                DietRepository appDatabaseStore = new DietRepository(appDatabase);
                return appDatabaseStore;
            // Every kind other than 0 lands here, so kind 1 and kind 7 both produce a delegate,
            // and the provider must then return a DietListAdapter.
            default:
                DietListAdapter dietListAdapter = (DietListAdapter) this.provider.get();
                DietListDelegate dietListDelegate = new DietListDelegate(dietListAdapter);
                return dietListDelegate;
        }
    }
}
