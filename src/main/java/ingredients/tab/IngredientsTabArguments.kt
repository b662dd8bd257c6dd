/*
 * Holds the launch options of the ingredients tab and flattens them into a Bundle.
 */
package ingredients.tab

import android.os.Bundle
import mvp.NavigationArgs as SceneArguments

/**
 * Arguments of the ingredients tab
 */
data class IngredientsTabArguments(
    val ingredientNutritionalValue: String? = null,
    val orderAscending: Boolean = false,
    val minValue: Float = -1f,
    val maxValue: Float = -1f,
    val query: String = "",
    val showBack: Boolean = false
) : SceneArguments {
    /**
     * Each value goes under a key spelled like its property; the defaults are written as they
     * stand, so minValue and maxValue are stored as -1f and a null ingredientNutritionalValue as a
     * null string.
     */
    override fun toBundle() = Bundle().apply {
        putString("ingredientNutritionalValue", ingredientNutritionalValue)
        putBoolean("orderAscending", orderAscending)
        putFloat("minValue", minValue)
        putFloat("maxValue", maxValue)
        putString("query", query)
        putBoolean("showBack", showBack)
    }
}
