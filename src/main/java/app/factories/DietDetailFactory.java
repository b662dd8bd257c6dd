package app.factories;

import dagger.internal.Factory;
import javax.inject.Provider;
import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.module.diets.detail.DietViewModel;
import info.zendetia.wcj.module.diets.detail.description.DietDescriptionViewModelImpl;

/**
 * One factory serves two bindings, told apart by kind.
 */
public final class DietDetailFactory implements Factory {

    public final int kind;
    public final Provider provider;

    public DietDetailFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Kind 0 builds an AppDatabaseLoader; any other kind, negative included, builds a
        // DietDescriptionViewModelImpl. A provider value of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                AppDatabase appDatabase = (AppDatabase) this.provider.get();
                GetDietTask appDatabaseLoader = new GetDietTask(appDatabase);
                return appDatabaseLoader;
            default:
                DietViewModel dietViewModel = (DietViewModel) this.provider.get();
                DietDescriptionViewModelImpl dietDescriptionViewModelImpl = new DietDescriptionViewModelImpl(dietViewModel);
                return dietDescriptionViewModelImpl;
        }
    }
}
