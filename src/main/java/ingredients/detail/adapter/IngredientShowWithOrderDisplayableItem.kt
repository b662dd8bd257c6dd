/*
 * Stateless marker item for the sort-order row: its id is always 0, any two instances compare
 * equal and all share hash code 0.
 */
package ingredients.detail.adapter

import app.core.adapter.Identifiable

internal class IngredientShowWithOrderDisplayableItem : Identifiable {

	override val id: Int
		get() = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		return other is IngredientShowWithOrderDisplayableItem
	}

	override fun hashCode(): Int = id.hashCode()

	override fun toString(): String = "IngredientShowWithOrderDisplayableItem(id=$id)"
}
