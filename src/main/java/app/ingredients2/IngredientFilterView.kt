/*
 * Declares the filter view's calls: selecting a diet, clearing the selection, and applying the
 * chosen filter values.
 */
package app.ingredients2

import app.feed.Rating
import mvp.MvpView

interface IngredientFilterView : MvpView {
    fun selectDiet(diet: Int)

    fun clearSelection()

    fun applyFilters(
        diets: ArrayList<Int>,
        categories: ArrayList<Int>,
        dietIngredientInfluence: String?,
        ingredientRates: Set<Rating>
    )
}
