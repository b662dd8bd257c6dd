/*
 * Product row data. The id is passed in directly, without an offset.
 */
package ingredients.list

import app.core.adapter.Identifiable

data class ProductDisplayableItem(
  override val id: Int,
  val name: String,
  val packSize: String?,
  val photo: String?
) : Identifiable
