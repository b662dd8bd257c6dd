/*
 * Forwards each query string to setQuery on the scene's view model.
 */
package app.category

import info.zendetia.wcj.module.ingredients.category.CategoryScene

class QueryForwarder(val scene: CategoryScene) : (String) -> Unit {
    override operator fun invoke(query: String) {
        scene.viewModel.setQuery(query)
    }
}
