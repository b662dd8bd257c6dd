/*
 * Pushes a category list into the scene's RecyclerView by reaching its adapter and replacing the
 * adapter's items.
 */
package categoriesscene

import categoriesadapter.CategoriesAdapter
import info.zendetia.ingredient.database.entity.CategoryEntity
import info.zendetia.wcj.module.ingredients.categories.CategoriesScene

/**
 * Shows the given categories in the scene's list.
 */
class CategoriesUpdater(private val scene: CategoriesScene) : (List<CategoryEntity>) -> Unit {
    /**
     * The cast requires the list's adapter to be a CategoriesAdapter that is already set; a
     * missing adapter or one of another type throws here.
     */
    override fun invoke(categories: List<CategoryEntity>) {
        (scene.getPresenter().recyclerView.adapter as CategoriesAdapter).setItems(categories)
    }
}
