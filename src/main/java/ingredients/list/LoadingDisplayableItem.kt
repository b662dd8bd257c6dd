/*
 * Pagination placeholder row. Every instance shares one fixed id, so equality also compares offset
 * and query.
 */
package ingredients.list

import app.core.adapter.Identifiable

private const val LOADING_DATA_ID = -400000

class LoadingDisplayableItem(
  val offset: Int,
  val query: String
) : Identifiable {
  override val id: Int = LOADING_DATA_ID

  /**
   * Two items with offset 20 and query "egg" are equal. Changing the offset to 40 makes them
   * differ even though their ids match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoadingDisplayableItem) return false
    if (id != other.id) return false
    if (offset != other.offset) return false
    if (query != other.query) return false
    return true
  }

  /**
   * Combines the same three fields that equals compares, so equal items hash alike.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + offset.hashCode()
    result = 31 * result + query.hashCode()
    return result
  }

  override fun toString(): String =
    "LoadingDisplayableItem(id=$id, offset=$offset, query=$query)"
}
