/*
 * Builds a NutritionalValueAdapter from two delegates, one for nutrient rows and one for the row
 * meaning no value. Each get call pulls an inflater and both listeners from their providers and
 * builds a new adapter, so the result depends on what those providers return at call time.
 */
package info.zendetia.wcj.module.articles.detail;

import android.view.LayoutInflater;

import javax.inject.Provider;

import nutrition.NoNutritionalValueDelegate;
import nutrition.NutritionalValueAdapter;
import nutrition.NutritionalValueDelegate;

/**
 * Builds the nutritional-value list adapter: one delegate for the nutrient rows and one for the "none" row,
 * both reporting clicks to the given listeners.
 */
public final class AdapterProvider implements Provider<NutritionalValueAdapter> {

    /**
     * Supplies the inflater that both delegates share.
     */
    public final Provider<LayoutInflater> inflaterProvider;
    /**
     * Supplies the listener for the nutrient rows; the wildcard accepts a provider of any listener
     * subtype.
     */
    public final Provider<? extends NutritionalValueDelegate.NutritionalValueListener> nutrientListenerProvider;
    /**
     * Supplies the listener for the row meaning no value.
     */
    public final Provider<? extends NoNutritionalValueDelegate.NoNutritionalValueListener> noneListenerProvider;

    public AdapterProvider(Provider<LayoutInflater> inflaterProvider,
                           Provider<? extends NutritionalValueDelegate.NutritionalValueListener> nutrientListenerProvider,
                           Provider<? extends NoNutritionalValueDelegate.NoNutritionalValueListener> noneListenerProvider) {
        this.inflaterProvider = inflaterProvider;
        this.nutrientListenerProvider = nutrientListenerProvider;
        this.noneListenerProvider = noneListenerProvider;
    }

    @Override
    public NutritionalValueAdapter get() {
        // Fetched once per call, so both delegates of one adapter use the same inflater.
        LayoutInflater inflater = inflaterProvider.get();
        // The nutrient delegate comes first in the adapter's constructor and the no-value delegate
        // second.
        return new NutritionalValueAdapter(new NutritionalValueDelegate(inflater, nutrientListenerProvider.get()),
                new NoNutritionalValueDelegate(inflater, noneListenerProvider.get()));
    }
}
