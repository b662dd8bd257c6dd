/*
 * Defines what the category screen reads and calls: LiveData for the category, the query text and
 * the list items, plus actions that set the query and favourite an ingredient by id.
 */
package app.category

import androidx.lifecycle.MutableLiveData as s_2
import app.core.adapter.Identifiable
import mvp.MvpViewModel
import info.zendetia.ingredient.database.entity.CategoryEntity

interface CategoryViewModel: MvpViewModel {
    fun setQuery(query: String)
    fun favorite(ingredientId: Int)
    fun unfavorite(ingredientId: Int)

    val category: s_2<CategoryEntity>
    val query: s_2<String>
    val items: s_2<List<Identifiable>>
}
