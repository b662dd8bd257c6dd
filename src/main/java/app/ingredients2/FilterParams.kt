package app.ingredients2

import app.feed.Rating

/**
 * The defaults describe no active filter, so a default instance has isEmpty true.
 */
data class FilterParams(
    val query: String = "",
    @JvmField
    val diets: List<Int> = emptyList(),
    val categories: List<Int> = emptyList(),
    val dietIngredientInfluence: String? = null,
    val ingredientRates: Set<Rating> = emptySet()) {
    // True when no filter besides the query is set
    val isEmpty = diets.isEmpty() && categories.isEmpty() && dietIngredientInfluence == null && ingredientRates.isEmpty()
}
