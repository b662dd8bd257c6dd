/*
 * Health influence row model, where a null description or type hides that part of the row.
 */
package ingredients.detail.adapter

import app.core.adapter.Identifiable

internal data class IngredientHealthInfluenceDisplayableItem(
	override val id: Int,
	val description: String?,
	val type: String?
) : Identifiable
