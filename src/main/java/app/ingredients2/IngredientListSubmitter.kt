package app.ingredients2

import app.core.adapter.Identifiable
import info.zendetia.wcj.module.ingredients.list.IngredientsScene

internal class IngredientListSubmitter(private val scene: IngredientsScene) : (List<Identifiable>) -> Unit {
    override fun invoke(p1: List<Identifiable>) {
        // Passes the final list from the pipeline straight to the scene's adapter.
        scene.adapterLazy.get().setItems(p1)
    }
}
