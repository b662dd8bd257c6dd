/*
 * Supplies a newly constructed RecommendedDietDelegate on each get call. It is wired with a
 * LayoutInflater and a RecommendedDietListener, both read from their stored sources only when get
 * runs.
 */
package ingredients.detail.adapter;

import android.view.LayoutInflater;

import de.a_2;
import app.inject.d_2;

public final class ProfileViewProvider
implements d_2 {
    public final a_2<LayoutInflater> inflaterProvider;
    public final a_2<RecommendedDietDelegate.RecommendedDietListener> presenterProvider;

    public ProfileViewProvider(a_2<LayoutInflater> inflaterProvider, a_2<RecommendedDietDelegate.RecommendedDietListener> presenterProvider) {
        this.inflaterProvider = inflaterProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        return new RecommendedDietDelegate(this.inflaterProvider.get(), this.presenterProvider.get());
    }
}
