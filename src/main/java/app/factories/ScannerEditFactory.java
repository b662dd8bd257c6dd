/*
 * Creates, per get() call, a GetAllIngredientsUseCase over the app database when kind is 0, or an
 * EditActivityKey bound to a Fragment for any other kind.
 */
package app.factories;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.fragment.app.Fragment;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.module.scanner.edit.EditActivityKey;

public final class ScannerEditFactory implements Factory {

    public final int kind;
    public final Provider provider;

    /**
     * The constructor takes the provider first and the kind second; the kind cannot change
     * afterwards, so one instance always builds the same type.
     */
    public ScannerEditFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                AppDatabase appDatabase = (AppDatabase) this.provider.get();
                GetAllIngredientsUseCase appDatabaseQuery = new GetAllIngredientsUseCase(appDatabase);
                return appDatabaseQuery;
            default:
                Fragment fragment = (Fragment) this.provider.get();
                EditActivityKey editActivityKey = new EditActivityKey(fragment);
                return editActivityKey;
        }
    }
}
