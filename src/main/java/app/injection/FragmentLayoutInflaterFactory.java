/*
 * Provides a LayoutInflater built from the context of the fragment the wrapped provider returns.
 */
package app.injection;

import android.view.LayoutInflater;

import dagger.internal.Preconditions;
import androidx.fragment.app.Fragment;

import app.inject.TypedProvider;

import javax.inject.Provider;

public final class FragmentLayoutInflaterFactory implements TypedProvider {

    public final Provider<Fragment> provider;

    public FragmentLayoutInflaterFactory(Provider<Fragment> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // can only succeed after attach.
        LayoutInflater obj = LayoutInflater.from(provider.get().requireContext());
        Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}
