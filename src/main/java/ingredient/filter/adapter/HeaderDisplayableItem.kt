package ingredient.filter.adapter

import app.core.adapter.Identifiable

/**
 * Title row of a filter section: 1 diets, 2 diet influence, 3 my rating, 4 categories.
 */
data class HeaderDisplayableItem(
  val type: Int
) : Identifiable {
  /**
   * Below every other filter row's id.
   */
  override val id = -10_000 - type
}
