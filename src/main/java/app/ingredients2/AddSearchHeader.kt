/*
 * Appends a missing-ingredient row to the end of the list when the search query is non-empty, and
 * returns the same list instance.
 */
package app.ingredients2

import app.core.adapter.Identifiable
import ingredients.list.MissingIngredientDisplayableItem as MissingIngredientItem

internal class AddSearchHeader(private val query: String) : (MutableList<Identifiable>) -> MutableList<Identifiable> {
    override fun invoke(p1: MutableList<Identifiable>): MutableList<Identifiable> {
        if (query.length > 0) {
            p1.add(MissingIngredientItem())
        }
        return p1
    }
}
