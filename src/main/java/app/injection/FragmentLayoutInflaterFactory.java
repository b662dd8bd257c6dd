package app.injection;

import android.view.LayoutInflater;

import androidx.appcompat.widget.n_2;
import androidx.fragment.app.Fragment;

import app.inject.TypedProvider;

import provider.ValueProvider;

public final class FragmentLayoutInflaterFactory implements TypedProvider {

    public final ValueProvider<Fragment> provider;

    public FragmentLayoutInflaterFactory(ValueProvider<Fragment> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The inflater is built from the context returned by m0 on the provided fragment.
        LayoutInflater obj = LayoutInflater.from(provider.get().m0());
        n_2.j(obj);
        return obj;
    }
}
