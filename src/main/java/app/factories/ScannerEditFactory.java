package app.factories;

import androidx.fragment.app.Fragment;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.module.scanner.edit.EditActivityKey;

public final class ScannerEditFactory implements ib.d_2 {

    public final int kind;
    public final de.a_2 provider;

    public ScannerEditFactory(de.a_2 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Kind 0 builds an AppDatabaseQuery; any other kind, negative included, builds an
        // EditActivityKey from a Fragment. A provider value of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                AppDatabase appDatabase = (AppDatabase) this.provider.get();
                AppDatabaseQuery appDatabaseQuery = new AppDatabaseQuery(appDatabase);
                return appDatabaseQuery;
            default:
                Fragment fragment = (Fragment) this.provider.get();
                EditActivityKey editActivityKey = new EditActivityKey(fragment);
                return editActivityKey;
        }
    }
}
