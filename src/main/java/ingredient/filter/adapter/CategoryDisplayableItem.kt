/*
 * Row model for one category in the filter list.
 */
package ingredient.filter.adapter

import app.core.adapter.Identifiable

data class CategoryDisplayableItem(
  val categoryId: Int,
  val name: String,
  val selected: Boolean
) : Identifiable {
  /**
   * Example: categoryId 7 gives id 20007, which stays apart from diet ids (dietId + 10_000) as
   * long as both raw ids are below 10_000.
   */
  override val id = categoryId + 20_000
}
