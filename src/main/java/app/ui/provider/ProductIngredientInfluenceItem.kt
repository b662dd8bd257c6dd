/*
 * Holds one influence row: its row id, ingredient id, name and optional photo. equals and hashCode
 * both use all four fields, so two items built from the same values are equal and hash alike.
 */
package app.ui.provider

import app.core.adapter.Identifiable

class ProductIngredientInfluenceItem(
        override val id: Int,
        val ingredientId: Int,
        val name: String,
        val photo: String?

) : Identifiable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductIngredientInfluenceItem) return false
        // Fields are compared in declaration order and the first difference returns false.
        if (id != other.id) return false
        if (ingredientId != other.ingredientId) return false
        if (name != other.name) return false
        if (photo != other.photo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + ingredientId.hashCode()
        result = 31 * result + name.hashCode()
        // A null photo contributes 0, so a null photo and a photo whose hash is 0 give the same
        // hash while the items stay unequal.
        result = 31 * result + (photo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductIngredientInfluenceDisplayableItem(" +
                "id=$id, " +
                "ingredientId=$ingredientId, " +
                "name=$name, " +
                "photo=$photo)"
    }
    
}
