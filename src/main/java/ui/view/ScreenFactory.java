/*
 * Each get() asks both providers for values at call time and builds a new DietView from the
 * inflater and the listener, so nothing is cached between calls.
 */
package ui.view;

import android.view.LayoutInflater;

public final class ScreenFactory
        implements ib.d_2 {

    public final de.a_2<LayoutInflater> inflaterProvider;
    public final de.a_2<DietView.Listener> viewModelProvider;

    public
    ScreenFactory(de.a_2 inflaterProvider,
                  ib.b_2 viewModelProvider) {
        super();
        this.inflaterProvider = inflaterProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override public final Object get() {
        LayoutInflater inflater = inflaterProvider.get();
        DietView.Listener listener = viewModelProvider.get();
        return new DietView(inflater, listener);
    }
}
