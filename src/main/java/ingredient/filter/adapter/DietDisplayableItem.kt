/*
 * Row model for one diet; its id is dietId plus 10_000.
 */
package ingredient.filter.adapter

import app.core.adapter.Identifiable

data class DietDisplayableItem(
  val dietId: Int,
  val name: String,
  val selected: Boolean
) : Identifiable {
  /**
   * Example: dietId 3 gives id 10003.
   */
  override val id = dietId + 10_000
}
