/*
 * Provider that returns the product view model from a ViewModelProvider scoped to the fragment, so
 * calls for the same fragment get the stored instance instead of a new one. It asks for
 * IngredientScanViewModel and returns it as a ProductViewModel.
 */
package app.product;

import androidx.lifecycle.ViewModelProvider;

import app.injection.RootProviderFactory;

public final class ProductViewModelFactory implements ib.d_2 {
    public final de.a_2<ProductFragment> fragmentProvider;
    public final de.a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Creates ProductViewModelFactory.
     *
     * @param fragmentProvider fragment provider
     * @param viewModelFactoryProvider view model factory provider
     */
    public ProductViewModelFactory(final de.a_2<ProductFragment> fragmentProvider, final RootProviderFactory viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Provider get method.
     *
     * @return view model
     */
    @Override
    public Object get() {
        final var fragment = this.fragmentProvider.get();
        final var viewModelFactory = this.viewModelFactoryProvider.get();

        // The supplied factory builds the view model only when the fragment's store has none for
        // this class yet.
        final ProductViewModel viewModel = new ViewModelProvider(fragment, viewModelFactory)
                .get(IngredientScanViewModel.class);
        androidx.appcompat.widget.n_2.j(viewModel);
        return viewModel;
    }
}
