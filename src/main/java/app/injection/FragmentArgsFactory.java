/*
 * Supplies either a fragment's arguments bundle (mode 0, the mode create() uses) or a diet
 * repository over the database (every other mode), reading the wrapped provider once per call.
 */
package app.injection;

import android.os.Bundle;

import dagger.internal.Preconditions;
import androidx.fragment.app.Fragment;

import info.zendetia.wcj.database.AppDatabase;

import app.inject.InstanceFactory;
import app.inject.TypedProvider;

import javax.inject.Provider;

import repository.DietRepository;

public final class FragmentArgsFactory implements TypedProvider {
    public final int mode;
    public final Provider provider;

    public FragmentArgsFactory(TypedProvider provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    public static FragmentArgsFactory create(InstanceFactory provider) {
        return new FragmentArgsFactory(provider, 0);
    }

    @Override
    public final Object get() {
        switch (mode){
            default:{
                AppDatabase appDatabase = (AppDatabase) this.provider.get();
                return new DietRepository(appDatabase);
            }
            case 0:{
                Fragment fragment = (Fragment) this.provider.get();
                Bundle bundle = fragment.getArguments();
                // A fragment created without arguments gives Bundle.EMPTY rather than null, so
                // consumers reading keys from it get defaults instead of failing on null.
                if (bundle == null) {
                    bundle = Bundle.EMPTY;
                }
                Preconditions.checkNotNullFromProvides(bundle);
                return bundle;
            }
        }
    }
}
