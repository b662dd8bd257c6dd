/*
 * Click listener that dispatches by type. Type 0 reads the clicked view's Int tag as a category id
 * and reports it through a CategoriesViewHolder's listener. Any other type reports the bound
 * item's ingredientId through a RateViewHolder's listener.
 */
package ingredients.detail.adapter

import android.view.View

import app.core.adapter.BaseViewHolder
import app.ui.provider.ProductRateDelegate

class CategoryClickHandler(
    val target: BaseViewHolder<*>,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(type) {
            0 -> { // Category
                val categoriesHolder = target as CategoriesAdapter.CategoriesViewHolder
                val categoryId = view.tag as Int
                categoriesHolder.listener.onCategoryClick(categoryId)
            }
            else -> {
                val rateHolder = target as ProductRateDelegate.RateViewHolder
                rateHolder.listener.onRateClick(rateHolder.item.ingredientId)
            }
        }
    }
}
