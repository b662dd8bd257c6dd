/*
 * Dependency factory that returns the DietsViewModel scoped to the fragment. ViewModelProvider
 * reuses the instance already held in the fragment's ViewModelStore or creates one through the
 * injected factory, so the same view model outlives view recreation.
 */
package info.zendetia.wcj.module.diets.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import javax.inject.Provider;
import viewmodel.ViewModelFactoryProvider;

public final class DietsViewModelProvider implements Factory {

    public final Provider<DietsFragment> fragmentProvider;

    public final Provider<ViewModelProvider.Factory> factoryProvider;

    public DietsViewModelProvider(
            Provider fragmentProvider,
            ViewModelFactoryProvider factoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        DietsFragment fragment = fragmentProvider.get();
        ViewModelProvider.Factory factory = factoryProvider.get();
        // Returned as the contract type so callers depend only on DietsViewModelContract.
        DietsViewModelContract viewModel = new ViewModelProvider(fragment, factory).get(DietsViewModel.class);
        androidx.appcompat.widget.n_2.j(viewModel);
        return viewModel;
    }
}
