package app.ui.provider;

import android.view.LayoutInflater;

import app.inject.DelegateFactory;
import app.inject.TypedProvider;

/**
 * Builds a new DietAdapter per get. The listener's DelegateFactory must be bound before the first
 * get.
 */
public final class ViewProvider implements TypedProvider {
    public final de.a_2<LayoutInflater> inflater;
    public final de.a_2<DietAdapter.OnDietClickListener> itemFactory;

    public ViewProvider(de.a_2 inflater, DelegateFactory itemFactory) {
        this.inflater = inflater;
        this.itemFactory = itemFactory;
    }

    @Override // de.a_2
    public final Object get() {
        LayoutInflater layoutInflater = this.inflater.get();
        DietAdapter.OnDietClickListener onDietClickListener = this.itemFactory.get();
        return new DietAdapter(layoutInflater, onDietClickListener);
    }
}
