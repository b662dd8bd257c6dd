/*
 * Holds the ingredient strings of one label row. The id is a fixed constant that every label item
 * shares, so equality comes down to the ingredient lists, which are compared element by element in
 * order.
 */
package app.ui.provider

import app.core.adapter.Identifiable

class ProductLabelItem(val ingredients: List<String>) : Identifiable {

    /**
     * Every instance reports this same value.
     */
    override val id: Int = -61

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductLabelItem) return false
        if (id != other.id) return false
        if (ingredients != other.ingredients) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + ingredients.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductLabelDisplayableItem(" +
                "id=$id, " +
                "ingredients=$ingredients)"
    }

}
