/*
 * Keeps an ingredient whose names contain the search text, ignoring case, and keeps every
 * ingredient when the query is empty. With searchByName set, the raw query is matched against all
 * names; otherwise ingredientName is matched against the normalized names.
 */
package app.ingredients2

import info.zendetia.ingredient.database.entity.IngredientEntity

class IngredientNameFilter(
    private val query: String,
    private val ingredientName: String,
    private val searchByName: Boolean
) : (IngredientEntity) -> Boolean {
    override fun invoke(entity: IngredientEntity): Boolean {
        if (query.isEmpty()) {
            return true
        }
        if (searchByName) {
            return entity.getAllNames().any { it.contains(query, true) }
        } else {
            return entity.getNormalizedNames2().any { it.contains(ingredientName, true) }
        }
    }
}
