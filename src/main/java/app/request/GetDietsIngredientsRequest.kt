/*
 * Request holding several diet ids; equality compares list contents in order.
 */
package app.request

data class GetDietsIngredientsRequest(
    val dietIds: List<Int>
)
