/*
 * Builds a new DietAdapter on each get, from a layout inflater and a diet click listener fetched
 * from their providers at call time.
 */
package app.ui.provider;

import android.view.LayoutInflater;

import app.inject.DelegateFactory;
import app.inject.TypedProvider;

public final class ViewProvider implements TypedProvider {
    public final javax.inject.Provider<LayoutInflater> inflater;
    public final javax.inject.Provider<DietAdapter.OnDietClickListener> itemFactory;

    public ViewProvider(javax.inject.Provider inflater, DelegateFactory itemFactory) {
        this.inflater = inflater;
        // The listener provider is a DelegateFactory, so its delegate must be attached before the
        // first get, or that call throws IllegalStateException.
        this.itemFactory = itemFactory;
    }

    @Override // de.a_2
    public final Object get() {
        LayoutInflater layoutInflater = this.inflater.get();
        DietAdapter.OnDietClickListener onDietClickListener = this.itemFactory.get();
        return new DietAdapter(layoutInflater, onDietClickListener);
    }
}
