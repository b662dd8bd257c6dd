/*
 * Placeholder list item whose id is fixed at -1. Any two instances are therefore equal and share
 * hash code -1, and toString prints id=-1.
 */
package nutrition

import app.core.adapter.Identifiable

class NoNutritionalValueDisplayableItem: Identifiable {
    override val id = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoNutritionalValueDisplayableItem) return false
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = buildString {
        append("NoNutritionalValueDisplayableItem(")
        append("id=")
        append(id)
        append(')')
    }
}
