/*
 * Pushes each new item list to the scene's adapter, which it gets through adapterLazy.get() on
 * every call.
 */
package app.category

import info.zendetia.wcj.module.ingredients.category.CategoryScene

class CategoryListUpdater(val scene: CategoryScene) : (List<*>) -> Unit {
    override operator fun invoke(items: List<*>) {
        scene.adapterLazy.get().setItems(items)
    }
}
