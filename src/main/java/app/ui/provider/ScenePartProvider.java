/*
 * Builds a new ProductRateDelegate on each get, from a layout inflater and a rate click listener
 * fetched from their providers at call time.
 */
package app.ui.provider;

import android.view.LayoutInflater;

import app.inject.DelegateFactory;
import app.inject.TypedProvider;

public final class ScenePartProvider implements TypedProvider {
    public final javax.inject.Provider<LayoutInflater> inflater;
    public final javax.inject.Provider<ProductRateDelegate.RateClickListener> sceneFactory;

    public ScenePartProvider(javax.inject.Provider inflater, DelegateFactory sceneFactory) {
        this.inflater = inflater;
        // The listener comes from a DelegateFactory, whose delegate must be set before get is
        // called, or get throws IllegalStateException.
        this.sceneFactory = sceneFactory;
    }

    @Override // de.a_2
    public final Object get() {
        LayoutInflater layoutInflater = this.inflater.get();
        ProductRateDelegate.RateClickListener rateClickListener = this.sceneFactory.get();
        return new ProductRateDelegate(layoutInflater, rateClickListener);
    }
}
