/*
 * Supplies a diet list delegate on demand. Each get call takes a LayoutInflater and a click
 * listener from their providers and wraps a new DietListAdapter in a new DietListDelegate.
 */
package providers;

import android.view.LayoutInflater;

import app.inject.view.DietListAdapter;
import app.inject.view.DietListDelegate;

import javax.inject.Provider;

/**
 * Builds the diet pick list adapter: one diet row delegate reporting row clicks to the given listener.
 */
public final class DietListDelegateProvider implements Provider<DietListDelegate> {

    public final Provider<LayoutInflater> inflaterProvider;
    public final Provider<? extends DietListAdapter.DietItemClickListener> listenerProvider;

    public DietListDelegateProvider(Provider<LayoutInflater> inflaterProvider,
                                    Provider<? extends DietListAdapter.DietItemClickListener> listenerProvider) {
        this.inflaterProvider = inflaterProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public DietListDelegate get() {
        // The providers are called here rather than in the constructor. Each call therefore builds
        // a new adapter and delegate from whatever inflater and listener the providers return at
        // that moment.
        return new DietListDelegate(new DietListAdapter(inflaterProvider.get(), listenerProvider.get()));
    }
}
