/*
 * Gets the ProductSearchViewModel scoped to the injected IngredientsFragment through a
 * ViewModelProvider built with the injected factory. It returns that view model as an
 * IngredientsController. Because ViewModelProvider caches per owner, repeated get calls for the
 * same fragment yield the same instance.
 */
package app.ingredients2;

import androidx.lifecycle.ViewModelProvider;

import viewmodels.ViewModelFactoryProvider;

public final class IngredientsViewModelProvider implements ib.d_2 {
  public final de.a_2<IngredientsFragment> fragmentProvider;

  public final de.a_2<ViewModelProvider.Factory> savedStateFactoryProvider;

  public IngredientsViewModelProvider(
      de.a_2 fragmentProvider,
      ViewModelFactoryProvider savedStateFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.savedStateFactoryProvider = savedStateFactoryProvider;
  }

  @Override
  public final Object get() {
    IngredientsFragment fragment = fragmentProvider.get();
    ViewModelProvider.Factory factory = savedStateFactoryProvider.get();
    // Assigning the result to IngredientsController compiles only because ProductSearchViewModel
    // is that type.
    IngredientsController viewModel = new ViewModelProvider(fragment, factory).get(ProductSearchViewModel.class);
    androidx.appcompat.widget.n_2.j(viewModel);
    return viewModel;
  }
}
