/*
 * Links one product item to an ingredient by id, with its shown and original names and an optional
 * matched entity.
 */
package app.product

import info.zendetia.ingredient.database.entity.IngredientEntity

data class ProductIngredient(
    @JvmField val itemId: Int,
    @JvmField val ingredientId: Int,
    @JvmField val name: String,
    @JvmField val originalName: String,
    @JvmField val ingredient: IngredientEntity?
)
