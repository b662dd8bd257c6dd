/*
 * Creates a new IngredientScene on each get() call from four lazily injected dependencies. The
 * fragment, the IngredientDetailView and the IngredientPresenter are resolved right away. The
 * IngredientDetailAdapter provider is passed on wrapped by LazyProviders.lazy, without get() being
 * called on it here.
 */
package app.ingredients;

import androidx.fragment.app.Fragment;

import di.Lazy;

import info.zendetia.wcj.module.ingredients.detail.IngredientScene;

import ingredients.detail.adapter.IngredientDetailAdapter;

import app.inject.LazyProviders;
import app.inject.TypedProvider;

public final class IngredientSceneProvider implements TypedProvider {

  public final Lazy<Fragment> fragment;

  public final Lazy<IngredientDetailView> presenterProvider;

  public final Lazy<IngredientPresenter> dietProvider;

  public final Lazy<IngredientDetailAdapter> repositoryProvider;

  public IngredientSceneProvider(
      Lazy<Fragment> fragment,
      Lazy<IngredientDetailView> presenterProvider,
      Lazy<IngredientPresenter> dietProvider,
      Lazy<IngredientDetailAdapter> repositoryProvider) {
    this.fragment = fragment;
    this.presenterProvider = presenterProvider;
    this.dietProvider = dietProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new IngredientScene(
        fragment.get(),
        presenterProvider.get(),
        dietProvider.get(),
        LazyProviders.lazy(repositoryProvider)
    );
  }
}
