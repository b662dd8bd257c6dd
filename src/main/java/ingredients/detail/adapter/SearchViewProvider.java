/*
 * Creates a new IngredientDietDelegate whenever get is called. It passes in a LayoutInflater and a
 * DietListener that are fetched from the two stored sources at call time rather than at
 * construction.
 */
package ingredients.detail.adapter;

import android.view.LayoutInflater;

import de.a_2;
import app.inject.b_2;
import app.inject.d_2;

public final class SearchViewProvider
implements d_2 {
    public final a_2<LayoutInflater> inflaterProvider;
    public final a_2<IngredientDietDelegate.DietListener> presenterProvider;

    public SearchViewProvider(a_2 inflaterProvider, b_2 presenterProvider) {
        this.inflaterProvider = inflaterProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        return new IngredientDietDelegate(this.inflaterProvider.get(), this.presenterProvider.get());
    }
}
