/*
 * Supplies one fragment-scoped dependency chosen by the mode set at construction, with create()
 * fixing mode 0. Each get() reads the wrapped provider once and casts it to what that mode
 * expects.
 */
package app.injection;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import info.zendetia.wcj.database.AppDatabase;

import ingredientfilter.IngredientFilterAdapter;

import app.inject.TypedProvider;

import provider.ValueProvider;

import repository.IngredientRepository;

public final class FragmentProviderFactory implements TypedProvider {

    public final int mode;
    public final ValueProvider provider;

    public FragmentProviderFactory(ValueProvider provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    public static FragmentProviderFactory create(ValueProvider provider) {
        return new FragmentProviderFactory(provider, 0);
    }

    @Override
    public final Object get(){
        switch (mode) {
            case 0:{
                Fragment fragment = (Fragment) this.provider.get();
                // Mode 0 yields an AppCompatActivity obtained from the provided fragment; a value
                // of any other type fails here with ClassCastException.
                return (AppCompatActivity) fragment.l0();
            }
            case 1:{
                AppDatabase appDatabase = (AppDatabase) this.provider.get();
                return new IngredientRepository(appDatabase);
            }
            // Modes other than 0 and 1 build the ingredient filter adapter.
            default:{
                return new IngredientFilterAdapter((LayoutInflater) this.provider.get());
            }
        }
    }
}
