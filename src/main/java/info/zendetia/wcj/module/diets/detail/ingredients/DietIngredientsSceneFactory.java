/*
 * Builds a new DietIngredientsScene on each get call. The fragment, presenter and view model are
 * taken from their sources at once, while the adapter source, passed in as a
 * DietIngredientDelegateAdapterFactory, goes through ib.c_2.a and reaches the scene as its Lazy
 * adapter.
 */
package info.zendetia.wcj.module.diets.detail.ingredients;

import androidx.fragment.app.Fragment;

import app.factories.DietIngredientDelegateAdapterFactory;

import ingredients.DietIngredientDelegateAdapter;

public final class DietIngredientsSceneFactory implements ib.d_2
{
    public final de.a_2<Fragment> fragmentProvider;
    public final de.a_2<DietIngredientsPresenter> presenterProvider;
    public final de.a_2<DietIngredientsViewModel> viewModelProvider;
    public final de.a_2<DietIngredientDelegateAdapter> adapterProvider;

    public DietIngredientsSceneFactory(final de.a_2 lazy, final de.a_2 lazy2, final de.a_2 lazy3, final DietIngredientDelegateAdapterFactory lazy4) {
        this.fragmentProvider = lazy;
        this.presenterProvider = lazy2;
        this.viewModelProvider = lazy3;
        this.adapterProvider = lazy4;
    }

    @Override
    public final Object get() {
        final Fragment fragment = this.fragmentProvider.get();
        final DietIngredientsPresenter presenter = this.presenterProvider.get();
        final DietIngredientsViewModel viewModel = this.viewModelProvider.get();
        // The scene calls get on this value twice in onEnter and needs both calls to return the
        // same adapter.
        final fb.a_2 adapter = ib.c_2.a(this.adapterProvider);
        return new DietIngredientsScene(fragment, presenter, viewModel, adapter);
    }
}
