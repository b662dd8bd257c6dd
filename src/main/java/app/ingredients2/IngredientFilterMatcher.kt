/*
 * Decides whether an ingredient passes the view model's current filters, reading the filter params
 * on every call. It reads the suggestion list only when diets are selected. The checks run in turn
 * (diet, category, diet influence, health influence, user rating), and the first that fails
 * returns false. An empty filter field lets every ingredient through that check.
 */
package app.ingredients2

import info.zendetia.ingredient.database.entity.IngredientEntity
import java.util.Collections

internal class IngredientFilterMatcher(private val viewModel: ProductSearchViewModel) : (IngredientEntity) -> Boolean {
    override fun invoke(entity: IngredientEntity): Boolean {
        val filterParams = viewModel.filters.value!!
        val matchesDiet = if (filterParams.diets.isEmpty()) {
            true
        } else {
            viewModel.suggestions.value!!.firstOrNull { it.ingredientId == entity.id() } != null
        }
        if (!matchesDiet) {
            return false
        }

        val matchesCategory =
            if (filterParams.categories.isEmpty()) {
                true
            } else {
                // Passes if any selected category id is among the ingredient's category ids; for
                // example, categories [3, 7] with ids [7] match.
                !Collections.disjoint(filterParams.categories, entity.categoryIds2)
            }
        if (!matchesCategory) {
            return false
        }

        val influenceType = filterParams.dietIngredientInfluence
        val isGoodDietIngredient =
            if (influenceType == null || filterParams.diets.isEmpty()) {
                true
            } else {
                viewModel.suggestions.value!!.firstOrNull {
                    it.ingredientId == entity.id() && it.dietInfluence == influenceType
                } != null
            }
        if (!isGoodDietIngredient) {
            return false
        }

        val healthInfluenceType = entity.healthInfluenceType
        val matchesInfluenceType =
            if (influenceType == null || filterParams.diets.isNotEmpty()) {
                true
            } else {
                if (influenceType.contentEquals("positive")) {
                    healthInfluenceType?.contentEquals("positive") ?: false
                } else if (influenceType.contentEquals("negative")) {
                    healthInfluenceType?.contentEquals("negative") ?: false
                } else {
                    true
                }
            }
        if (!matchesInfluenceType) {
            return false
        }

        val matchesIngredientRating = if (filterParams.ingredientRates.isEmpty()) {
            true
        } else {
            // Passes when the user's rate for this ingredient equals any of the selected ratings.
            filterParams.ingredientRates.map { viewModel.userManager.ingredientRate(entity.id()) == it }.any { it }
        }
        if (!matchesIngredientRating) {
            return false
        }

        return true
    }
}
