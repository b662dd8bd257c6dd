/*
 * Builds the ingredient filter list adapter by registering seven row delegates on the
 * delegatesManager inherited from BaseListAdapter.
 */
package ingredient.filter.adapter

import app.core.adapter.BaseListAdapter

class CompositeFilterAdapter(
  dietDelegate: DietAdapter,
  categoryDelegate: CategoryAdapter,
  allDietsDelegate: AllDietsAdapter,
  allCategoriesDelegate: AllCategoriesAdapter,
  dietIngredientInfluenceDelegate: DietIngredientInfluenceAdapter,
  ingredientRateDelegate: IngredientRateAdapter,
  sectionDelegate: SectionAdapter
) : BaseListAdapter() {

  /**
   * Each of the six item-specific delegates shown checks for a different final data class, so no
   * item matches more than one of them.
   */
  init {
    delegatesManager.addDelegate(dietDelegate)
    delegatesManager.addDelegate(categoryDelegate)
    delegatesManager.addDelegate(allDietsDelegate)
    delegatesManager.addDelegate(allCategoriesDelegate)
    delegatesManager.addDelegate(dietIngredientInfluenceDelegate)
    delegatesManager.addDelegate(ingredientRateDelegate)
    delegatesManager.addDelegate(sectionDelegate)
  }
}
