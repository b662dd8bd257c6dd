package ui.view;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

import ingredients.detail.adapter.DescriptionAdapter;

/**
 * Kind 0 builds a DietPresenter from a DietView, and every other kind builds a DescriptionAdapter
 * from a LayoutInflater. A provider of the wrong type fails at the cast.
 */
public final class ViewFactory
        implements Factory {

    public final Provider provider;
    public final int kind;

    public ViewFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override public final Object get() {
        switch (kind) {
            case 0:
                return new DietPresenter(
                        (DietView) provider.get());
            default:
                return new DescriptionAdapter(
                        (LayoutInflater) provider.get());
        }
    }
}
