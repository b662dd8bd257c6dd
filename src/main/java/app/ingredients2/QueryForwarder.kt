/*
 * Passes each new search query to the scene's view model through onQueryChanged.
 */
package app.ingredients2

import info.zendetia.wcj.module.ingredients.list.IngredientsScene

internal class QueryForwarder(private val scene: IngredientsScene) : (String) -> Unit {
    override fun invoke(query: String) {
        scene.viewModel.onQueryChanged(query)
    }
}
