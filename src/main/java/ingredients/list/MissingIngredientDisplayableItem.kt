/*
 * Marker row with a constant id, so any two instances compare equal and hash the same.
 */
package ingredients.list

import app.core.adapter.Identifiable

private const val MISSING_INGREDIENT_DATA_ID = -500000

class MissingIngredientDisplayableItem : Identifiable {
  override val id: Int = MISSING_INGREDIENT_DATA_ID

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MissingIngredientDisplayableItem) return false
    return id == other.id
  }

  /**
   * Hashes only the constant id, matching equals, which compares nothing else.
   */
  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String = "MissingIngredientDisplayableItem(id=$id)"
}
