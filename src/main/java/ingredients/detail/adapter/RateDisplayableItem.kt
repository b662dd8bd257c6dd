/*
 * Holds the data for the rating row: an id and the ingredient's current Rating.
 */
package ingredients.detail.adapter

import app.core.adapter.Identifiable
import app.feed.Rating

class RateDisplayableItem(override val id: Int,
                          val ingredientRate: Rating
) : Identifiable {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RateDisplayableItem) return false

        if (id != other.id) return false
        // Two items are equal only with the same id and the very same rating instance; hashCode
        // below mixes the same two fields.
        return ingredientRate === other.ingredientRate
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + ingredientRate.hashCode()
        return result
    }

    override fun toString(): String {
        return "IngredientRateDisplayableItem(id=$id, ingredientRate=$ingredientRate)"
    }


}
