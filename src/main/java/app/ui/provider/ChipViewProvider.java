/*
 * Builds a new ProductLabelDelegate on each get, from a layout inflater and a label click listener
 * fetched from their providers at call time.
 */
package app.ui.provider;

import android.view.LayoutInflater;

import app.inject.DelegateFactory;
import app.inject.TypedProvider;

public final class ChipViewProvider implements TypedProvider {
    public final javax.inject.Provider<ProductLabelDelegate.LabelClickListener> chipFactory;
    public final javax.inject.Provider<LayoutInflater> inflater;

    public ChipViewProvider(javax.inject.Provider inflater, DelegateFactory chipFactory) {
        this.inflater = inflater;
        // The listener comes from a DelegateFactory, whose delegate must be set before get is
        // called.
        this.chipFactory = chipFactory;
    }

    @Override // de.a_2
    public final Object get() {
        LayoutInflater layoutInflater = this.inflater.get();
        ProductLabelDelegate.LabelClickListener labelClickListener = this.chipFactory.get();
        return new ProductLabelDelegate(layoutInflater, labelClickListener);
    }
}
