/*
 * Drops the rank from an item-and-rank pair and returns the displayable item as an Identifiable.
 */
package app.ingredients2

import app.core.adapter.Identifiable
import ingredients.list.IngredientDisplayableItem as IngredientItem

internal object RateExtractor : (Pair<IngredientItem, Int>) -> Identifiable {
    override fun invoke(p1: Pair<IngredientItem, Int>): Identifiable {
        return p1.first
    }
}
