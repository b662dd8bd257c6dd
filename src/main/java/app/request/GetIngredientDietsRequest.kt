/*
 * Request value holding one ingredient id; equality compares that id.
 */
package app.request

data class GetIngredientDietsRequest(
    val ingredientId: Int
)
