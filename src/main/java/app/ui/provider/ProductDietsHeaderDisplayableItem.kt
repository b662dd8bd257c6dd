/*
 * Marker item for the diets header; every instance has the same id, so any two instances compare
 * equal.
 */
package app.ui.provider

import app.core.adapter.Identifiable

class ProductDietsHeaderDisplayableItem : Identifiable {

    // Fixed id of the single diets header row
    override val id: Int = -70

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDietsHeaderDisplayableItem) return false
        return this.id == other.id
    }

    /**
     * The hash follows id, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = id.hashCode()
    override fun toString(): String = "ProductDietsHeaderDisplayableItem(id=$id)"
}
