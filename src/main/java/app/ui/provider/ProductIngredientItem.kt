/*
 * A field-less row that triggers the ingredient delegate. Its id is fixed at 0, and any two
 * instances are equal and share one hash code.
 */
package app.ui.provider

import app.core.adapter.Identifiable

class ProductIngredientItem(

) : Identifiable {
    /**
     * A constant, so each instance reports the same id.
     */
    override val id: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductIngredientItem) return false
        return true
    }

    override fun hashCode(): Int {
        // All instances are equal, so they share one hash code
        return javaClass.hashCode()
    }

    /**
     * With no fields to print, the text is built only from the fixed id and literal values.
     */
    override fun toString(): String {
        return "ProductIngredientDisplayableItem(" +
                "id=$id, " +
                "ingredientId=0, " +
                "name=null, " +
                "photo=null, " +
                "description=null, " +
                "influence=null)"
    }

}
