package categoriesscene

import androidx.lifecycle.Observer
import info.zendetia.ingredient.database.entity.CategoryEntity

/**
 * Hands each new category list to the updater.
 */
class CategoriesObserver(private val updater: (List<CategoryEntity>) -> Unit) : Observer<List<CategoryEntity>> {
    override fun onChanged(categories: List<CategoryEntity>) = updater(categories)
}
