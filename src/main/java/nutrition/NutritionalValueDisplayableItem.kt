/*
 * Nutrient list item that pairs an id with a type key. Equality needs both to match, and hashCode
 * combines them as id * 31 + type hash, so equal items hash alike.
 */
package nutrition

import app.core.adapter.Identifiable

class NutritionalValueDisplayableItem(
    override val id: Int,
    val type: String
): Identifiable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NutritionalValueDisplayableItem) return false
        if (id != other.id) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int = id.hashCode() * 31 + type.hashCode()

    override fun toString(): String = buildString {
        append("NutritionalValueDisplayableItem(")
        append("id=")
        append(id)
        append(", ")
        append("type=")
        append(type)
        append(')')
    }
}
