/*
 * Request pairing one ingredient id with a list of diet ids.
 */
package app.request

data class GetRecommendedDietsRequest(
    val ingredientId: Int,
    val dietIds: List<Int>
)
