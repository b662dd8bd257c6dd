/*
 * Supplies a newly constructed CategoriesAdapter on each get call. It is wired with a
 * LayoutInflater and a CategoryListener taken from the two sources given to the constructor.
 */
package ingredients.detail.adapter;

import android.view.LayoutInflater;

import de.a_2;
import app.inject.d_2;

public final class HeaderViewProvider
implements d_2 {
    public final a_2<LayoutInflater> inflaterProvider;
    public final a_2<CategoriesAdapter.CategoryListener> presenterProvider;

    public HeaderViewProvider(a_2<LayoutInflater> inflaterProvider, a_2<CategoriesAdapter.CategoryListener> presenterProvider) {
        this.inflaterProvider = inflaterProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        // Both sources are queried again on every call.
        return new CategoriesAdapter(this.inflaterProvider.get(), this.presenterProvider.get());
    }
}
