/*
 * One ingredient entry; influence is compared with "positive" or "negative".
 */
package app.ui.provider

data class DietIngredientItem(
    val id: Int,
    val name: String,
    val influence: String
)
