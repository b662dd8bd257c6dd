/*
 * Turns fast scrolling on or off for the scene's recycler view, reaching it by casting the scene's
 * presenter to the ingredients binding.
 */
package app.ingredients2

import binding.IngredientsBinding
import info.zendetia.wcj.module.ingredients.list.IngredientsScene

internal class FastScrollToggler(private val scene: IngredientsScene) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        (scene.presenter as IngredientsBinding).recyclerView.setFastScrollEnabled(p1)
    }
}
