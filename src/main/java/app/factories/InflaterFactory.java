/*
 * Produces one object per get() call according to the kind set at construction: kind 0 wraps the
 * app database in a new AppDatabaseReader, while every other kind wraps a LayoutInflater in a new
 * NutritionalValueAdapter.
 */
package app.factories;

import android.view.LayoutInflater;

import ingredients.detail.adapter.NutritionalValueAdapter;
import info.zendetia.wcj.database.AppDatabase;

public final class InflaterFactory implements ib.d_2 {

    public final int kind;
    public final de.a_2 provider;

    public InflaterFactory(de.a_2 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // A provider whose value doesn't match the kind fails with ClassCastException at the cast.
        switch (kind) {
            case 0:
                AppDatabase appDatabase = (AppDatabase) this.provider.get();
                AppDatabaseReader appDatabaseReader = new AppDatabaseReader(appDatabase);
                return appDatabaseReader;
            default:
                LayoutInflater layoutInflater = (LayoutInflater) this.provider.get();
                NutritionalValueAdapter nutritionalValueAdapter = new NutritionalValueAdapter(layoutInflater);
                return nutritionalValueAdapter;
        }
    }
}
