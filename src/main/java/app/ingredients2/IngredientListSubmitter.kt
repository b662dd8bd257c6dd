/*
 * Hands a finished item list to setItems on the adapter that the scene's adapter.get() returns.
 */
package app.ingredients2

import info.zendetia.wcj.module.ingredients.list.IngredientsScene

internal class IngredientListSubmitter(private val scene: IngredientsScene) : (MutableList<Any>) -> Unit {
    override fun invoke(p1: MutableList<Any>) {
        scene.adapter.get().setItems(p1)
    }
}
