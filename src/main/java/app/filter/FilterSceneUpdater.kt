/*
 * Callback that hands each new row list to the adapter that the scene's adapterLazy gives on every
 * call.
 */
package app.filter

import app.core.adapter.Identifiable
import info.zendetia.wcj.module.ingredients.filter.FilterScene

class FilterSceneUpdater(private val scene: FilterScene) : (List<Identifiable>) -> Unit {

    override fun invoke(p1: List<Identifiable>) {
        scene.adapterLazy.get().setItems(p1)
    }
}
