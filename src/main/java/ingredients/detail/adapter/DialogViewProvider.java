/*
 * Supplies a newly constructed SimilarIngredientAdapter each time get is called, wired with a
 * LayoutInflater and a SimilarIngredientListener.
 */
package ingredients.detail.adapter;

import android.view.LayoutInflater;

import de.a_2;
import app.inject.d_2;

public final class DialogViewProvider
implements d_2 {
    public final a_2<LayoutInflater> inflaterProvider;
    public final a_2<SimilarIngredientAdapter.SimilarIngredientListener> presenterProvider;

    public DialogViewProvider(a_2<LayoutInflater> inflaterProvider, a_2<SimilarIngredientAdapter.SimilarIngredientListener> presenterProvider) {
        this.inflaterProvider = inflaterProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        // Both sources are read here rather than in the constructor, so the dependencies are
        // resolved only when an adapter is requested.
        return new SimilarIngredientAdapter(this.inflaterProvider.get(), this.presenterProvider.get());
    }
}
