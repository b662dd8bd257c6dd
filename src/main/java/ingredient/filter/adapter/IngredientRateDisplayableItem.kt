/*
 * Row model for one rating choice with its selection state; the caller supplies the id.
 */
package ingredient.filter.adapter

import app.core.adapter.Identifiable
import app.feed.Rating

data class IngredientRateDisplayableItem(
  override val id: Int,
  val ingredientRate: Rating,
  val selected: Boolean
) : Identifiable
