/*
 * Row model for the all-diets entry; its short constructor fixes id -1.
 */
package ingredient.filter.adapter

import app.core.adapter.Identifiable

data class AllDietsDisplayableItem(
  override val id: Int,
  val selected: Boolean
) : Identifiable {
  constructor(selected: Boolean) : this(-1, selected)
}
