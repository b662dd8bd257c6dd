/*
 * Builds one of two objects per get() call, selected by the kind fixed at construction: kind 0
 * wraps the app database in a new AppDatabaseLoader, and every other kind wraps a DietViewModel in
 * a new DietDescriptionViewModelImpl.
 */
package app.factories;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.module.diets.detail.DietViewModel;
import info.zendetia.wcj.module.diets.detail.description.DietDescriptionViewModelImpl;

public final class DietDetailFactory implements ib.d_2 {

    public final int kind;
    public final de.a_2 provider;

    /**
     * The provider must yield an AppDatabase when kind is 0 and a DietViewModel otherwise, or the
     * cast in get() throws ClassCastException.
     */
    public DietDetailFactory(ib.d_2 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                AppDatabase appDatabase = (AppDatabase) this.provider.get();
                AppDatabaseLoader appDatabaseLoader = new AppDatabaseLoader(appDatabase);
                return appDatabaseLoader;
            default:
                DietViewModel dietViewModel = (DietViewModel) this.provider.get();
                DietDescriptionViewModelImpl dietDescriptionViewModelImpl = new DietDescriptionViewModelImpl(dietViewModel);
                return dietDescriptionViewModelImpl;
        }
    }
}
