/*
 * A plain function the scene receives each loaded IngredientEntity through; without reading the
 * entity, it scrolls the detail list to SCROLL_TOP.
 */
package app.ingredients

import info.zendetia.ingredient.database.entity.IngredientEntity
import info.zendetia.wcj.module.ingredients.detail.IngredientScene

internal class IngredientEntityObserver(val scene: IngredientScene) : (IngredientEntity) -> Unit {
    override operator fun invoke(ingredient: IngredientEntity) {
        // A loaded ingredient is shown from its top.
        scene.binding().recyclerView.scrollToPosition(IngredientDetailFragment.SCROLL_TOP)
    }
}
