/*
 * Creates a new OtherIngredientAdapter whenever get is called. The LayoutInflater and the
 * OtherIngredientListener are read from their stored sources at that time, not when this object is
 * constructed.
 */
package ingredients.detail.adapter;

import android.view.LayoutInflater;

import de.a_2;
import app.inject.b_2;
import app.inject.d_2;

public final class FooterViewProvider
implements d_2 {
    public final a_2<LayoutInflater> inflaterProvider;
    public final a_2<OtherIngredientAdapter.OtherIngredientListener> presenterProvider;

    public FooterViewProvider(a_2 inflaterProvider, b_2 presenterProvider) {
        this.inflaterProvider = inflaterProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        return new OtherIngredientAdapter(this.inflaterProvider.get(), this.presenterProvider.get());
    }
}
