/*
 * Builds a new ProductIngredientDelegate on each get. It fetches a layout inflater, an ingredient
 * click listener and an image loader from their providers in that order.
 */
package app.ui.provider;

import android.view.LayoutInflater;

import app.image.ImageLoader;
import app.inject.DelegateFactory;
import app.inject.TypedProvider;

public final class FilterViewProvider implements TypedProvider {
    public final de.a_2<ProductIngredientDelegate.IngredientClickListener> filterFactory;
    public final de.a_2<LayoutInflater> inflater;
    public final de.a_2<ImageLoader> resourceProvider;

    public FilterViewProvider(de.a_2 inflater, DelegateFactory filterFactory, de.a_2 resourceProvider) {
        this.inflater = inflater;
        // The listener provider is a DelegateFactory, so its delegate must be attached before the
        // first get, or that call throws IllegalStateException.
        this.filterFactory = filterFactory;
        this.resourceProvider = resourceProvider;
    }

    @Override // de.a_2
    public final Object get() {
        LayoutInflater layoutInflater = this.inflater.get();
        ProductIngredientDelegate.IngredientClickListener ingredientClickListener = this.filterFactory.get();
        ImageLoader imageLoader = this.resourceProvider.get();
        return new ProductIngredientDelegate(layoutInflater, ingredientClickListener, imageLoader);
    }
}
