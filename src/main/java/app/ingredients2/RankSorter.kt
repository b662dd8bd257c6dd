/*
 * Sorts item-and-rank pairs in place by ascending rank, but only when there is a query and at
 * least two pairs; otherwise the list comes back untouched. Collections.sort is stable, so equal
 * ranks keep their incoming order.
 */
package app.ingredients2

import ingredients.list.IngredientDisplayableItem as IngredientItem
import java.util.Collections

internal class RankSorter(private val query: String) : (MutableList<Pair<IngredientItem, Int>>) -> MutableList<Pair<IngredientItem, Int>> {
    override fun invoke(p1: MutableList<Pair<IngredientItem, Int>>): MutableList<Pair<IngredientItem, Int>> {
        if (query.length > 0 && p1.size > 1) {
            val cpr = RankComparator<Any?>()
            if (p1.size > 1) Collections.sort<Pair<IngredientItem, Int>>(p1, cpr)
        }
        return p1
    }
}
