/*
 * Hosts the diet ingredient row delegate in a shared base list adapter.
 */
package ingredients

import app.core.adapter.BaseListAdapter

class DietIngredientDelegateAdapter(
    dietIngredientDelegate: DietIngredientsAdapter
) :
    BaseListAdapter() {
    init {
        delegatesManager.addDelegate(dietIngredientDelegate)
    }
}
