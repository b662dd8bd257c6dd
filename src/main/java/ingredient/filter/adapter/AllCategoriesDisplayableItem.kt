/*
 * Row model for the all-categories entry; its short constructor fixes the id at -2.
 */
package ingredient.filter.adapter

import app.core.adapter.Identifiable

data class AllCategoriesDisplayableItem(
  override val id: Int,
  val selected: Boolean
) : Identifiable {
  constructor(selected: Boolean) : this(-2, selected)
}
