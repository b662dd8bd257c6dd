/*
 * Builds a new ProductDietsHeaderAdapter on each get from a freshly fetched layout inflater.
 * Unlike its sibling providers, it needs no listener.
 */
package app.ui.provider;

import android.view.LayoutInflater;

import app.inject.TypedProvider;

public final class ViewInflaterProvider implements TypedProvider {
    public final javax.inject.Provider<LayoutInflater> inflater;

    public ViewInflaterProvider(javax.inject.Provider<LayoutInflater> inflater) {
        this.inflater = inflater;
    }

    @Override // de.a_2
    public final Object get() {
        LayoutInflater layoutInflater = this.inflater.get();
        return new ProductDietsHeaderAdapter(layoutInflater);
    }
}
