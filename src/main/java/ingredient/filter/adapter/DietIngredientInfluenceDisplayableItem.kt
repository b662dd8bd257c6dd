/*
 * Row model for one influence choice: a string value and its selection state, with the id supplied
 * by the caller.
 */
package ingredient.filter.adapter

import app.core.adapter.Identifiable

data class DietIngredientInfluenceDisplayableItem(
  override val id: Int,
  val dietIngredientInfluence: String,
  val selected: Boolean
) : Identifiable
