/*
 * Placeholder row with a fixed default id of -5 for diffing.
 */
package app.diets.list

import app.core.adapter.Identifiable

data class MissingDietItem(override val id: Int = -5) : Identifiable {

	override fun toString(): String {
		return "MissingDietDisplayableItem(id=$id)"
	}
}
