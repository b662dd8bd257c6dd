/*
 * Resolves the category view model scoped to the fragment: the fragment and factory come from lazy
 * providers, and ViewModelProvider returns the instance already stored for that fragment or builds
 * one with the factory.
 */
package app.category;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.inject.TypedProvider;
import app.injection.RootProviderFactory;
import app.lazy.Lazy;

public final class CategoryViewModelProvider implements TypedProvider {

    @NonNull public final Lazy<CategoryFragment> fragmentProvider;
    @NonNull public final Lazy<ViewModelProvider.Factory> viewModelFactoryProvider;


    public CategoryViewModelProvider(
            @NonNull final Lazy fragmentProvider,
            @NonNull final RootProviderFactory viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @NonNull @Override
    public final Object get() {
        CategoryFragment fragment = fragmentProvider.get();
        ViewModelProvider.Factory viewModelFactory = viewModelFactoryProvider.get();
        // Keyed by CategoryViewModelImpl.class, so repeated calls against the same fragment return
        // the same instance and the factory runs only the first time.
        CategoryViewModel viewModel = new ViewModelProvider(fragment, viewModelFactory).get(CategoryViewModelImpl.class);
        androidx.appcompat.widget.n_2.j(viewModel);
        return viewModel;
    }

}
