/*
 * Builds a new DietListAdapter on each get call. The layout inflater and the diet item click
 * listener are fetched from their providers at that moment, so calls never share an adapter
 * instance.
 */
package app.inject.view;

import android.view.LayoutInflater;

import app.inject.InstanceFactory;
import app.inject.TypedProvider;

import javax.inject.Provider;

public final class InflaterProvider implements TypedProvider {
    public final Provider<LayoutInflater> inflaterProvider;
    public final Provider<DietListAdapter.DietItemClickListener> optionsProvider;

    public InflaterProvider(Provider inflaterProvider,
                            InstanceFactory optionsProvider) {
        this.inflaterProvider = inflaterProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        return new DietListAdapter(
                inflaterProvider.get(),
                optionsProvider.get()
        );
    }
}
