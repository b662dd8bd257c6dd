package app.ui.provider;

import android.view.LayoutInflater;

import app.inject.DelegateFactory;
import app.inject.TypedProvider;

/**
 * Builds a new ProductRateDelegate per get. Its listener comes through a DelegateFactory, which
 * must be bound first, or get throws.
 */
public final class ScenePartProvider implements TypedProvider {
    public final de.a_2<LayoutInflater> inflater;
    public final de.a_2<ProductRateDelegate.RateClickListener> sceneFactory;

    public ScenePartProvider(de.a_2 inflater, DelegateFactory sceneFactory) {
        this.inflater = inflater;
        this.sceneFactory = sceneFactory;
    }

    @Override // de.a_2
    public final Object get() {
        LayoutInflater layoutInflater = this.inflater.get();
        ProductRateDelegate.RateClickListener rateClickListener = this.sceneFactory.get();
        return new ProductRateDelegate(layoutInflater, rateClickListener);
    }
}
