/*
 * Carries the ingredient list's navigation arguments and writes all five fields into a Bundle,
 * each under a key equal to its property name.
 */
package app.ingredients2

import android.os.Bundle
import mvp.NavigationArgs as SceneArguments

data class IngredientsArguments(
    val ingredientNutritionalValue: String? = null,
    val orderAscending: Boolean = false,
    val minValue: Float = -1f,
    val maxValue: Float = -1f,
    val query: String = ""
) : SceneArguments {
    /**
     * Unset fields are written with their defaults, such as -1 for both bounds.
     */
    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("ingredientNutritionalValue", ingredientNutritionalValue)
            putBoolean("orderAscending", orderAscending)
            putFloat("minValue", minValue)
            putFloat("maxValue", maxValue)
            putString("query", query)
        }
    }
}
