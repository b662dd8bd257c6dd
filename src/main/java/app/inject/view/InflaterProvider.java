package app.inject.view;

import android.view.LayoutInflater;

import app.inject.InstanceProvider;
import app.inject.TypedProvider;

import app.provider.ValueProvider;

public final class InflaterProvider implements TypedProvider {
    public final ValueProvider<LayoutInflater> inflaterProvider;
    public final ValueProvider<DietListAdapter.DietItemClickListener> optionsProvider;

    public InflaterProvider(ValueProvider inflaterProvider,
                            InstanceProvider optionsProvider) {
        this.inflaterProvider = inflaterProvider;
        this.optionsProvider = optionsProvider;
    }

    /**
     * Each call builds a new DietListAdapter and fetches the inflater and click listener from
     * their providers at that moment, not at construction.
     */
    @Override
    public final Object get() {
        return new DietListAdapter(
                inflaterProvider.get(),
                optionsProvider.get()
        );
    }
}
