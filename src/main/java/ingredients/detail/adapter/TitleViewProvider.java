package ingredients.detail.adapter;

import android.view.LayoutInflater;

import de.a_2;
import app.inject.d_2;

/**
 * Only the inflater is injected, because NutritionalValueGroupAdapter takes no listener here.
 */
public final class TitleViewProvider
implements d_2 {
    public final a_2<LayoutInflater> inflaterProvider;

    public TitleViewProvider(a_2<LayoutInflater> inflaterProvider) {
        this.inflaterProvider = inflaterProvider;
    }

    @Override
    public final Object get() {
        return new NutritionalValueGroupAdapter(this.inflaterProvider.get());
    }
}
