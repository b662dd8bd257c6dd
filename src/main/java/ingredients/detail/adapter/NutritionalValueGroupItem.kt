/*
 * Immutable row data for one nutrient and its amount; id returns itemId for Identifiable, and
 * toString prints a fixed label with all three fields.
 */
package ingredients.detail.adapter

import app.core.adapter.Identifiable

data class NutritionalValueGroupItem(
  private val itemId: Int,
  val type: NutrientType,
  val value: Float
) : Identifiable {

  override val id: Int get() = itemId

  override fun toString(): String =
    "IngredientNutritionalValueGroupDisplayableItem(id=$itemId, type=$type, value=$value)"
}
