/*
 * Provides the DietSelectViewModel for the owning DietSelectFragment by asking a
 * ViewModelProvider, built from that fragment and an injected factory, for
 * DietSelectViewModelImpl.
 */
package diet.select;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import app.inject.TypedProvider;

import app.injection.RootProviderFactory;

import dagger.internal.Preconditions;

public final class ViewModelFactory implements TypedProvider {
    public final Provider<DietSelectFragment> ownerProvider;
    public final Provider<ViewModelProvider.Factory> factoryProvider;

    public ViewModelFactory(Provider ownerProvider, RootProviderFactory factoryProvider) {
        this.ownerProvider = ownerProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        DietSelectFragment owner = this.ownerProvider.get();
        ViewModelProvider.Factory factory = this.factoryProvider.get();
        // ViewModelProvider returns the instance already stored for this owner and class when one
        // exists, so repeated get() calls on the same fragment share one view model.
        DietSelectViewModel viewModel = new ViewModelProvider(owner, factory).get(DietSelectViewModelImpl.class);
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }
}
