/*
 * Row model for a section header whose Header value selects the label, icon and tint in
 * IngredientHeaderAdapter.
 */
package ingredients.detail.adapter

import app.core.adapter.Identifiable

internal data class IngredientHeaderDisplayableItem(
	override val id: Int,
	val header: Header
) : Identifiable {

	enum class Header {
		DESCRIPTION,
		INFO,
		INFLUENCE,
		INFLUENCE_POSITIVE,
		INFLUENCE_NEGATIVE,
		INFLUENCE_OTHER,
		DIET,
		SIMILAR_PRODUCT
	}
}
