/*
 * Shows the category's name as the toolbar title of the scene's presenter, once for each category
 * value it receives.
 */
package app.category

import info.zendetia.ingredient.database.entity.CategoryEntity
import info.zendetia.wcj.module.ingredients.category.CategoryScene

class TitleUpdater(val scene: CategoryScene) : (CategoryEntity) -> Unit {
    override operator fun invoke(category: CategoryEntity) {
        scene.presenter.toolbar.title = category.name
    }
}
