/*
 * Returns a new IngredientShowWithOrderAdapter for every get call. It is built from a
 * LayoutInflater and an OrderListener that are fetched from the stored sources at that moment.
 */
package ingredients.detail.adapter;

import android.view.LayoutInflater;

import de.a_2;
import app.inject.d_2;

public final class ListViewProvider
implements d_2 {
    public final a_2<LayoutInflater> inflaterProvider;
    public final a_2<IngredientShowWithOrderAdapter.OrderListener> presenterProvider;

    public ListViewProvider(a_2<LayoutInflater> inflaterProvider, a_2<IngredientShowWithOrderAdapter.OrderListener> presenterProvider) {
        this.inflaterProvider = inflaterProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        // The sources are read here, not in the constructor, so their dependencies resolve only on
        // demand.
        return new IngredientShowWithOrderAdapter(this.inflaterProvider.get(), this.presenterProvider.get());
    }
}
