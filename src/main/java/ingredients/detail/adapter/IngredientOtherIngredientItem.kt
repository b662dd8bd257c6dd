/*
 * Stateless list item for the other-ingredient row. id is always 0, every instance equals every
 * other, and hashCode is the constant 0 to agree with that.
 */
package ingredients.detail.adapter

import app.core.adapter.Identifiable

class IngredientOtherIngredientItem : Identifiable {
    override val id: Int get() = 0

    override fun toString(): String {
        return "IngredientOtherIngredientDisplayableItem(id=${id}, ingredientId=0, name=null)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IngredientOtherIngredientItem) return false
        return true
    }

    override fun hashCode(): Int {
        // The name is always null, so hashing it fails
        return 0
    }
}
