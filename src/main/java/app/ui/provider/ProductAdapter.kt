/*
 * Builds the product screen's list adapter by registering seven row delegates, one per kind of
 * row. setRows takes an untyped list and passes only its Identifiable elements to the base
 * setItems, so nulls and elements of other types are dropped without error.
 */
package app.ui.provider

import app.core.adapter.BaseListAdapter
import app.core.adapter.Identifiable

class ProductAdapter(
        productIngredientDelegate: ProductIngredientDelegate,
        productLabelDelegate: ProductLabelDelegate,
        productHeaderDelegate: ProductHeaderAdapter,
        productIngredientInfluenceDelegate: ProductIngredientInfluenceDelegate,
        productIngredientRateDelegate: ProductRateDelegate,
        productDietDelegate: DietAdapter,
        productDietsHeaderDelegate: ProductDietsHeaderAdapter
) : BaseListAdapter() {
    /**
     * Registration runs once, at construction, before any rows are set.
     */
    init {
        delegatesManager.addDelegate(productIngredientDelegate)
        delegatesManager.addDelegate(productLabelDelegate)
        delegatesManager.addDelegate(productHeaderDelegate)
        delegatesManager.addDelegate(productIngredientInfluenceDelegate)
        delegatesManager.addDelegate(productIngredientRateDelegate)
        delegatesManager.addDelegate(productDietDelegate)
        delegatesManager.addDelegate(productDietsHeaderDelegate)
    }

    /** The rows as ProductListUpdater hands them on (a list of the screen's items). */
    @JvmName("setRows")
    fun setItems(items: List<*>) = setItems(items.filterIsInstance<Identifiable>())
}
