/*
 * Returns the DietIngredientsViewModelImpl scoped to the fragment. ViewModelProvider, keyed on the
 * fragment and built with the injected factory, creates it on first request and returns that same
 * instance on later calls while the fragment's ViewModelStore lives, so the query and filtered
 * list outlive view recreation.
 */
package info.zendetia.wcj.module.diets.detail.ingredients;

import androidx.lifecycle.ViewModelProvider;

public final class DietIngredientsViewModelFactory implements ib.d_2 {

    public final de.a_2<DietIngredientsFragment> fragmentProvider;
    public final de.a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DietIngredientsViewModelFactory(final de.a_2<DietIngredientsFragment> fragmentProvider, final de.a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public final Object get() {
        final DietIngredientsFragment fragment = this.fragmentProvider.get();
        final ViewModelProvider.Factory factory = this.viewModelFactoryProvider.get();
        final DietIngredientsViewModel viewModel = new ViewModelProvider(fragment, factory).get(DietIngredientsViewModelImpl.class);
        androidx.appcompat.widget.n_2.j(viewModel);
        return viewModel;
    }

}
