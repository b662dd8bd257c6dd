/*
 * Immutable row data for a similar ingredient; itemId serves as the Identifiable id, kept apart
 * from ingredientId, and toString prints a fixed label with every field.
 */
package ingredients.detail.adapter

import app.core.adapter.Identifiable

data class SimilarIngredientItem(
  private val itemId: Int,
  val ingredientId: Int,
  val name: String,
  val description: String
) : Identifiable {

  override val id: Int get() = itemId

  override fun toString(): String =
    "IngredientSimilarIngredientDisplayableItem(id=$itemId, ingredientId=$ingredientId, name=$name, description=$description)"
}
