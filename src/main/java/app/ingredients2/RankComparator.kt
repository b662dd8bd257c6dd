/*
 * Orders item-and-rank pairs by rank only, ascending, so lower ranks (closer matches) sort first.
 */
package app.ingredients2

import ingredients.list.IngredientDisplayableItem as IngredientItem

internal class RankComparator<T> : Comparator<Pair<IngredientItem, Int>> {
    override fun compare(lhs: Pair<IngredientItem, Int>, rhs: Pair<IngredientItem, Int>): Int {
        return compareValues(lhs.second, rhs.second)
    }
}
