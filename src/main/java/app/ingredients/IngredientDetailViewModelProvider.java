/*
 * Supplies the IngredientPresenter for the detail screen by asking a ViewModelProvider, owned by
 * the IngredientDetailFragment and using the injected factory, for an IngredientDetailViewModel.
 * Because that provider keeps view models in the fragment's store, repeated get() calls for the
 * same fragment return the same instance instead of a new one.
 */
package app.ingredients;

import androidx.appcompat.widget.n_2;
import androidx.lifecycle.ViewModelProvider;

import app.inject.TypedProvider;

import di.Lazy;

import factories.ViewModelFactoryProvider;

public final class IngredientDetailViewModelProvider implements TypedProvider {

  public final Lazy<IngredientDetailFragment> fragmentProvider;

  public final Lazy<ViewModelProvider.Factory> viewModelFactory;

  public IngredientDetailViewModelProvider(
      Lazy fragmentProvider,
      ViewModelFactoryProvider viewModelFactory) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public final Object get() {
    IngredientPresenter viewModel = viewModel(fragmentProvider.get(), viewModelFactory.get());
    n_2.j(viewModel);
    return viewModel;
  }

  private static IngredientPresenter viewModel(
      IngredientDetailFragment fragment, ViewModelProvider.Factory factory) {
    ViewModelProvider viewModelProvider = new ViewModelProvider(fragment, factory);
    return viewModelProvider.get(IngredientDetailViewModel.class);
  }
}
