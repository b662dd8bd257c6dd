/*
 * Request value holding one diet id; equality compares that id.
 */
package app.request

data class GetDietIngredientsRequest(
    val dietId: Int
)
