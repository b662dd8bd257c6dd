/*
 * Names what the filter view model offers the view: toggles and clears for each kind of choice,
 * reset, apply, and LiveData for the row list and the applied filter.
 */
package app.filter

import androidx.lifecycle.MutableLiveData
import app.core.adapter.Identifiable
import app.feed.Rating
import mvp.MvpViewModel

interface FilterContract : MvpViewModel {

    fun toggleDiet(dietId: Int)

    fun reset()

    fun apply()

    fun getItems(): MutableLiveData<List<Identifiable>>

    fun getResult(): MutableLiveData<FilterResult>

    fun toggleIngredientRate(ingredientRate: Rating)

    fun clearCategories()

    fun toggleCategory(categoryId: Int)

    fun clearDiets()

    fun toggleInfluence(dietIngredientInfluence: String)
}
