package app.ingredients

import info.zendetia.wcj.module.ingredients.detail.IngredientScene

internal class IngredientTitleObserver(val scene: IngredientScene) : (String) -> Unit {
    override operator fun invoke(title: String) {
        // Shows the ingredient's name as the toolbar title.
        scene.binding().toolbar.title = title
    }
}
