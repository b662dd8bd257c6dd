/*
 * Builds a new NutritionalValueGroupAdapter on each get call, using a LayoutInflater obtained from
 * a javax.inject Provider. Unlike the other providers here, it passes no listener.
 */
package ingredients.detail.adapter;

import android.view.LayoutInflater;

import javax.inject.Provider;
import app.inject.TypedProvider;

public final class TitleViewProvider
implements TypedProvider {
    public final Provider<LayoutInflater> inflaterProvider;

    public TitleViewProvider(Provider<LayoutInflater> inflaterProvider) {
        this.inflaterProvider = inflaterProvider;
    }

    @Override
    public final Object get() {
        return new NutritionalValueGroupAdapter(this.inflaterProvider.get());
    }
}
