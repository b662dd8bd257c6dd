/*
 * Creates a new IngredientsScene on each get call. It pulls a fragment, a filter view and a
 * controller from three providers. The list-adapter provider is passed through ib.c_2.a instead of
 * being resolved directly.
 */
package app.ingredients2;

import androidx.fragment.app.Fragment;

import info.zendetia.wcj.module.ingredients.list.IngredientsScene;
import ingredients.list.IngredientListAdapter;
import ingredientlist.IngredientListProvider;

public final class IngredientsSceneFactory implements ib.d_2 {
  public final de.a_2<Fragment> fragmentProvider;

  public final de.a_2<IngredientFilterView> viewModelProvider;

  public final de.a_2<IngredientsController> dataProvider;

  public final de.a_2<IngredientListAdapter> loaderProvider;

  public IngredientsSceneFactory(
      de.a_2 fragmentProvider,
      de.a_2 viewModelProvider,
      de.a_2 dataProvider,
      IngredientListProvider loaderProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataProvider = dataProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public final Object get() {
    return new IngredientsScene(
        fragmentProvider.get(),
        viewModelProvider.get(),
        dataProvider.get(),
        ib.c_2.a(loaderProvider));
  }
}
