/*
 * Request value holding one ingredient id; equality compares that id.
 */
package app.request

data class GetIngredientRequest(
    val ingredientId: Int
)
