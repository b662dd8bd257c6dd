/*
 * Builds a new ProductIngredientInfluenceDelegate on each get. It fetches a layout inflater, an
 * influence click listener and an image loader from their providers in that order.
 */
package app.ui.provider;

import android.view.LayoutInflater;

import app.image.ImageLoader;
import app.inject.DelegateFactory;
import app.inject.TypedProvider;

public final class RecipeViewProvider implements TypedProvider {
    public final de.a_2<LayoutInflater> inflater;
    public final de.a_2<ProductIngredientInfluenceDelegate.InfluenceClickListener> recipeFactory;
    public final de.a_2<ImageLoader> resourceProvider;

    public RecipeViewProvider(de.a_2 inflater, DelegateFactory recipeFactory, de.a_2 resourceProvider) {
        this.inflater = inflater;
        // The listener provider is a DelegateFactory, so its delegate must be attached before the
        // first get, or that call throws IllegalStateException.
        this.recipeFactory = recipeFactory;
        this.resourceProvider = resourceProvider;
    }

    @Override // de.a_2
    public final Object get() {
        LayoutInflater layoutInflater = this.inflater.get();
        ProductIngredientInfluenceDelegate.InfluenceClickListener influenceClickListener = this.recipeFactory.get();
        ImageLoader imageLoader = this.resourceProvider.get();
        return new ProductIngredientInfluenceDelegate(layoutInflater, influenceClickListener, imageLoader);
    }
}
