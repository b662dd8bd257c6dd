/*
 * Builds an IngredientRateDelegate on demand. Each get call reads a LayoutInflater and a
 * RateListener from the two stored sources at that moment and passes both to a newly constructed
 * delegate.
 */
package ingredients.detail.adapter;

import android.view.LayoutInflater;

import de.a_2;
import app.inject.b_2;
import app.inject.d_2;

public final class CartViewProvider
implements d_2 {
    public final a_2<LayoutInflater> inflaterProvider;
    public final a_2<IngredientRateDelegate.RateListener> presenterProvider;

    public CartViewProvider(a_2 inflaterProvider, b_2 presenterProvider) {
        this.inflaterProvider = inflaterProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        return new IngredientRateDelegate(this.inflaterProvider.get(), this.presenterProvider.get());
    }
}
