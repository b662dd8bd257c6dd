/*
 * Placeholder row with a fixed default id of -3 for diffing.
 */
package app.diets.list

import app.core.adapter.Identifiable

data class NoActiveDietsItem(override val id: Int = -3) : Identifiable {

	override fun toString(): String {
		return "NoActiveDietsDisplayableItem(id=$id)"
	}
}
