/*
 * Declares the view model contract of the ingredient list. It offers MutableLiveData streams the
 * scene can observe (Boolean flags, a list of Identifiable items, optional product arguments,
 * filter params and a title). It also offers calls for query changes, selection, rating, filters,
 * back, retry, scrolling and renaming.
 */
package app.ingredients2

import androidx.lifecycle.MutableLiveData
import app.core.adapter.Identifiable
import app.product.ProductArguments
import app.feed.Rating
import mvp.MvpViewModel
import androidx.lifecycle.MutableLiveData as s_2

interface IngredientsController : MvpViewModel {
    fun observeItems(): MutableLiveData<Boolean>

    fun observeLoading(): MutableLiveData<List<Identifiable>>

    fun observeEmpty(): MutableLiveData<ProductArguments?>

    fun onQueryChanged(query: String)

    fun onItemSelected(position: Int)

    fun onRateChanged(position: Int)

    fun observeFilter(): MutableLiveData<Boolean>

    fun showFilters(
        diets: ArrayList<Int>,
        categories: ArrayList<Int>,
        dietIngredientInfluence: String?,
        ingredientRates: Set<Rating>
    )

    fun onBack()

    fun onRetry()

    fun scrollToPosition(position: Int)

    /**
     * s_2 is an import alias of MutableLiveData, so this is a MutableLiveData of String.
     */
    fun observeTitle(): s_2<String>

    fun onIngredientRenamed(ingredientId: Int, newName: String)

    fun observeRefresh(): MutableLiveData<FilterParams>
}
