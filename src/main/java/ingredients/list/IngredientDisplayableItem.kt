/*
 * Ingredient row data for the list, carrying its rating and a shifted list id.
 */
package ingredients.list

import app.core.adapter.Identifiable
import app.feed.Rating

private const val INGREDIENT_DATA_ID = 100000

data class IngredientDisplayableItem(
  val itemId: Int,
  val name: String,
  val photo: String,
  val description: String,
  val rate: Rating
) : Identifiable {
  /**
   * The list id is itemId plus 100000 (itemId 7 gives 100007), while click handlers report the raw
   * itemId.
   */
  override val id: Int
    get() = INGREDIENT_DATA_ID + itemId
}
