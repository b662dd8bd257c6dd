package ui.view;

import android.view.LayoutInflater;

import dagger.internal.DelegateFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenFactory
        implements Factory {

    public final Provider<LayoutInflater> inflaterProvider;
    public final Provider<DietView.Listener> viewModelProvider;

    public
    ScreenFactory(Provider inflaterProvider,
                  DelegateFactory viewModelProvider) {
        super();
        this.inflaterProvider = inflaterProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Both providers are called on every get, and each call returns a new DietView.
     */
    @Override public final Object get() {
        LayoutInflater inflater = inflaterProvider.get();
        DietView.Listener listener = viewModelProvider.get();
        return new DietView(inflater, listener);
    }
}
