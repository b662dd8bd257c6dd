/*
 * List item carrying an id and the (category id, name) pairs that CategoriesAdapter shows. equals
 * and hashCode use both itemId and the category list, so two items are equal only when their pairs
 * match in the same order.
 */
package ingredients.detail.adapter

import android.util.Pair

import app.core.adapter.Identifiable

class IngredientCategoriesItem(
    val itemId: Int,
    categories: ArrayList<Pair<Int, String>>
) : Identifiable {
    /**
     * Exposes the caller's ArrayList through a read-only List type without copying, so later
     * changes to that ArrayList show through.
     */
    val categories: List<Pair<Int, String>> = categories

    override val id: Int get() = itemId

    override fun toString(): String {
        return "IngredientCategoriesDisplayableItem(id=${this.itemId}, categories=${this.categories})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IngredientCategoriesItem) return false
        if (this.itemId != other.itemId) {
            return false
        }

        if (this.categories != other.categories) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result: Int = this.itemId.hashCode()
        result = 31 * result + this.categories.hashCode()
        return result
    }
}
