/*
 * Row model naming a recommended diet by id, name and integer type.
 */
package ingredients.detail.adapter

import app.core.adapter.Identifiable

data class IngredientRecommendedDietDisplayableItem(
	override val id: Int,
	@JvmField val dietId: Int,
	val name: String,
	val type: Int
) : Identifiable
