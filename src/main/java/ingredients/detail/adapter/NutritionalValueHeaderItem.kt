/*
 * List item for a nutritional value header, carrying an id and an expanded flag. Both fields take
 * part in equals and hashCode, so toggling expanded gives an item with the same id that no longer
 * compares equal.
 */
package ingredients.detail.adapter

import app.core.adapter.Identifiable

class NutritionalValueHeaderItem(
    val headerId: Int,
    val expanded: Boolean
) : Identifiable {
    override val id: Int get() = headerId

    override fun toString(): String {
        return "IngredientNutritionalValueHeaderDisplayableItem(id=${this.headerId}, expanded=${this.expanded})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NutritionalValueHeaderItem) return false
        if (this.headerId != other.headerId) {
            return false
        }

        if (this.expanded != other.expanded) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result: Int = this.headerId.hashCode()
        // The expanded flag adds 1 or 0, so headerId 5 with expanded true hashes to 31 * 5 + 1 =
        // 156.
        result = 31 * result + if (this.expanded) 1 else 0
        return result
    }
}
