/*
 * Each get() builds a new CompositeFilterAdapter with new delegates. It takes one LayoutInflater
 * and one FilterComponent from its providers and hands that same pair to the six clickable
 * delegates. SectionAdapter gets only the inflater, and nothing is cached between calls.
 */
package adapter;

import android.view.LayoutInflater;

import app.filter.FilterComponent;

import ingredient.filter.adapter.AllCategoriesAdapter;
import ingredient.filter.adapter.AllDietsAdapter;
import ingredient.filter.adapter.CategoryAdapter;
import ingredient.filter.adapter.CompositeFilterAdapter;
import ingredient.filter.adapter.DietAdapter;
import ingredient.filter.adapter.DietIngredientInfluenceAdapter;
import ingredient.filter.adapter.IngredientRateAdapter;
import ingredient.filter.adapter.SectionAdapter;

import javax.inject.Provider;

/**
 * Builds the filter screen's list adapter: one delegate per row type, each reporting its clicks to the scene.
 */
public final class CompositeFilterAdapterFactory implements Provider<CompositeFilterAdapter> {

    public final Provider<LayoutInflater> inflaterProvider;
    public final Provider<? extends FilterComponent> listenerProvider;

    /**
     * The providers are stored, not called, so nothing is inflated or resolved until get().
     */
    public CompositeFilterAdapterFactory(Provider<LayoutInflater> inflaterProvider,
                                         Provider<? extends FilterComponent> listenerProvider) {
        this.inflaterProvider = inflaterProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public CompositeFilterAdapter get() {
        LayoutInflater inflater = inflaterProvider.get();
        FilterComponent listener = listenerProvider.get();
        // DietAdapter here is the imported ingredient.filter.adapter one, because a single-type
        // import shadows this package's own DietAdapter. The arguments are positional, so their
        // order has to follow CompositeFilterAdapter's constructor.
        return new CompositeFilterAdapter(new DietAdapter(inflater, listener), new CategoryAdapter(inflater, listener),
                new AllDietsAdapter(inflater, listener), new AllCategoriesAdapter(inflater, listener),
                new DietIngredientInfluenceAdapter(inflater, listener), new IngredientRateAdapter(inflater, listener),
                new SectionAdapter(inflater));
    }
}
