/*
 * Turns an ingredient entity into a displayable item paired with a rank for sorting, where a lower
 * rank means a closer match. The rank compares the query first against the name and then against
 * the synonyms. With byName set it uses the raw query and ignores case; otherwise it compares the
 * normalized query exactly. The item's rate comes from getItem on the user manager of the passed
 * view model.
 */
package app.ingredients2

import info.zendetia.ingredient.database.entity.IngredientEntity
import ingredients.list.IngredientDisplayableItem as IngredientItem

internal class IngredientSearchMapper(private val query: String, private val byName: Boolean, private val normalizedQuery: String, private val userManager: ProductSearchViewModel) : (IngredientEntity) -> Pair<IngredientItem, Int> {
    override fun invoke(p1: IngredientEntity): Pair<IngredientItem, Int> {
        val rank = rank(p1)
        return IngredientItem(
                itemId = p1.id,
                name = p1.name,
                photo = p1.photo,
                description = p1.details,
                rate = userManager.userManager.getItem(p1.id)) to rank
    }

    // Lower rank means a closer match to the query
    private fun rank(ingredientIndex: IngredientEntity): Int {

        // An empty query ranks every item 10, so all items tie.
        if (query.length <= 0) {
            return 10
        }

        // The ranks are 1 for an exact name, 2 for a name starting with the query plus a space, 3
        // for a name starting with the query, 4 for an exact synonym, 5 and 6 for the same prefix
        // tests on synonyms, and 10 for no match. For example, the query "rice" gives "Rice flour"
        // rank 2 and "Ricemilk" rank 3.
        if (byName) {
            if (ingredientIndex.name().equals(query, true)) {
                return 1
            }
            if (ingredientIndex.name().startsWith("$query ", true)) {
                return 2
            }
            if (ingredientIndex.name().startsWith(query, true)) {
                return 3
            }

            // If we don't find an exact match on the ingredient name, look for a match in the synonyms
            var lastRank = 10
            for (synonym in ingredientIndex.synonymList) {
                if (synonym.equals(query, true)) {
                    return 4
                }
                // An exact synonym returns at once, but prefix hits only keep the best rank seen
                // so far, so a rank of 5 is never replaced by 6 and a later synonym can still
                // return 4.
                if (synonym.startsWith("$query ", true) && lastRank > 5) {
                    lastRank = 5
                } else if (synonym.startsWith(query, true) && lastRank > 6) {
                    lastRank = 6
                }
            }
            return lastRank
        } else {
            // In this branch the comparisons are case-sensitive on the normalized forms.
            if (ingredientIndex.normalizedName.contentEquals(normalizedQuery)) {
                return 1
            }
            if (ingredientIndex.normalizedName.startsWith("$normalizedQuery ")) {
                return 2
            }
            if (ingredientIndex.normalizedName.startsWith(normalizedQuery)) {
                return 3
            }

            // Second round : compare with synonyms
            var lastRank = 10
            for (synonym in ingredientIndex.getNormalizedSynonyms2()) {
                if (synonym.contentEquals(normalizedQuery)) {
                    return 4
                }
                if (synonym.startsWith("$normalizedQuery ") && lastRank > 5) {
                    lastRank = 5
                } else if (synonym.startsWith(normalizedQuery) && lastRank > 6) {
                    lastRank = 6
                }
            }

            return lastRank
        }
    }
}
