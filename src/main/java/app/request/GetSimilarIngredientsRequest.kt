/*
 * Request value holding one ingredient id; equality compares that id.
 */
package app.request

data class GetSimilarIngredientsRequest(
    val ingredientId: Int
)
