package app.ingredients

import app.core.adapter.Identifiable
import info.zendetia.wcj.module.ingredients.detail.IngredientScene
import ingredients.detail.adapter.IngredientDetailAdapter

internal class IngredientItemsObserver(val scene: IngredientScene) : (List<Identifiable>) -> Unit {
    override operator fun invoke(items: List<Identifiable>) {
        // The rows go to the list's adapter, which diffs them against the ones shown.
        (scene.binding().recyclerView.adapter as IngredientDetailAdapter).items = items
    }
}
