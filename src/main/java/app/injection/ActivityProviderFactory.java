/*
 * Supplies one activity-scoped dependency per instance, picked by the mode fixed at construction.
 * Each get() call reads the wrapped provider once and casts its value to the type that mode needs,
 * so the provider must yield that type or get() fails with ClassCastException.
 */
package app.injection;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.n_2;

import app.catalog.PushTopicCache;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.module.scanner.edit.EditArguments;
import info.zendetia.wcj.module.scanner.edit.EditViewModelImpl;

import ingredients.detail.adapter.IngredientHealthInfluenceAdapter;

import app.inject.TypedProvider;

import provider.ValueProvider;

import push.settings.PushTopicsViewModel;

import repository.DatabaseDataSource;

public final class ActivityProviderFactory implements TypedProvider {
    public final int mode;
    public final ValueProvider provider;

    public ActivityProviderFactory(ValueProvider provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Modes 0 to 3 are matched exactly; any other value, such as 4 or -1, falls to the default
        // and builds the edit view model from edit arguments.
        switch (mode) {
            case 0: {
                LayoutInflater obj = LayoutInflater.from((AppCompatActivity) provider.get());
                n_2.j(obj);
                return obj;
            }
            case 1: {
                return new DatabaseDataSource((AppDatabase) provider.get());
            }
            case 2: {
                return new IngredientHealthInfluenceAdapter((LayoutInflater) provider.get());
            }
            case 3: {
                return new PushTopicsViewModel((PushTopicCache) provider.get());
            }
            default: {
                return new EditViewModelImpl((EditArguments) provider.get());
            }
        }
    }
}
