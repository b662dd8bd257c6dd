package diet.select;

import androidx.lifecycle.ViewModelProvider;

import dependency.ValueProvider;

import app.inject.TypedProvider;

import app.injection.RootProviderFactory;

/**
 * Resolves the diet selection view model through ViewModelProvider on each get call.
 */
public final class ViewModelFactory implements TypedProvider {
    public final ValueProvider<DietSelectFragment> ownerProvider;
    public final ValueProvider<ViewModelProvider.Factory> factoryProvider;

    public ViewModelFactory(ValueProvider ownerProvider, RootProviderFactory factoryProvider) {
        this.ownerProvider = ownerProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        DietSelectFragment owner = this.ownerProvider.get();
        ViewModelProvider.Factory factory = this.factoryProvider.get();
        // Scoping to the fragment owner means repeated calls for the same fragment get the same
        // stored instance, keyed by the implementation class.
        DietSelectViewModel viewModel = new ViewModelProvider(owner, factory).get(DietSelectViewModelImpl.class);
        androidx.appcompat.widget.n_2.j(viewModel);
        return viewModel;
    }
}
