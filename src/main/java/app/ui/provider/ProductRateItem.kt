/*
 * Holds one rating row: row id, ingredient id, display name and Rating. equals and hashCode use
 * all four fields, so an item whose rate alone has changed is unequal to the old one.
 */
package app.ui.provider

import app.core.adapter.Identifiable
import app.feed.Rating

class ProductRateItem(
        override val id: Int,
        val ingredientId: Int,
        val name: String,
        val rate: Rating
) : Identifiable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductRateItem) return false
        if (id != other.id) return false
        if (ingredientId != other.ingredientId) return false
        if (name != other.name) return false
        if (rate != other.rate) return false
        return true
    }

    /**
     * Folds the same four fields that equals compares, in declaration order, with the usual
     * multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + ingredientId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + rate.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductIngredientRateDisplayableItem(" +
                "id=$id, " +
                "ingredientId=$ingredientId, " +
                "name=$name, " +
                "rate=$rate)"
    }

}
