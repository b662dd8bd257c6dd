package app.ingredients2

import androidx.lifecycle.s_2
import app.feed.Rating
import mvp.MvpViewModel

interface IngredientsController : MvpViewModel {
    val observeItems: s_2<MutableList<Any>>

    val observeLoading: s_2<Boolean>

    val observeEmpty: s_2<Boolean>

    /**
     * Receives each search text from QueryForwarder, including empty text.
     */
    fun onQueryChanged(query: String)

    fun onItemSelected(position: Int)

    fun onRateChanged(position: Int)

    val observeFilter: s_2<Boolean>

    /**
     * Carries the filter values in the same shape as IngredientFilterView.applyFilters.
     */
    fun showFilters(
        diets: ArrayList<Int>,
        categories: ArrayList<Int>,
        dietIngredientInfluence: String?,
        ingredientRates: Set<Rating>
    )

    fun onBack()

    fun onRetry()

    fun scrollToPosition(position: Int)

    fun observeTitle(): s_2<String>

    fun onIngredientRenamed(ingredientId: Int, newName: String)

    val observeRefresh: s_2<Any>
}
