/*
 * List item for the description row: an id plus the text that DescriptionAdapter displays. equals
 * and hashCode combine itemId and description, so changing the text makes the item unequal while
 * id, which returns itemId, stays the same.
 */
package ingredients.detail.adapter

import app.core.adapter.Identifiable

class IngredientDescriptionItem(
    val itemId: Int,
    val description: String
) : Identifiable {
    override val id: Int get() = itemId

    override fun toString(): String {
        return "IngredientDescriptionDisplayableItem(id=${this.itemId}, description=${this.description})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IngredientDescriptionItem) return false
        if (this.itemId != other.itemId) {
            return false
        }

        if (this.description != other.description) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result: Int = this.itemId.hashCode()
        result = 31 * result + this.description.hashCode()
        return result
    }
}
