/*
 * Each get() builds a new object from the provider's value: kind 0 makes a DietPresenter from a
 * DietView, and any other kind a DescriptionAdapter from a LayoutInflater. The provider must
 * therefore supply the type its kind expects.
 */
package ui.view;

import android.view.LayoutInflater;

import ingredients.detail.adapter.DescriptionAdapter;

public final class ViewFactory
        implements ib.d_2 {

    public final de.a_2 provider;
    public final int kind;

    public ViewFactory(de.a_2 provider, int kind) {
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
