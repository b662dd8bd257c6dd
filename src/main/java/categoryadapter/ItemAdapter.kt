package categoryadapter

import android.view.LayoutInflater
import app.core.adapter.BaseListAdapter
import app.core.adapter.Identifiable
import image.ImageLoader
import ingredients.list.IngredientListDelegate

/**
 * The list of one category's ingredients (missing from the first commit; written with the members its callers use):
 * the ingredient list's rows, whose tap, heart and thumb report the ingredient's id to the listener.
 */
class ItemAdapter(
  inflater: LayoutInflater,
  listener: Listener,
  imageLoader: ImageLoader
) : BaseListAdapter() {

  interface Listener {
    fun onItemSelected(position: Int)
    fun onItemRemoved(position: Int)
    fun onItemAdded(position: Int)
  }

  init {
    delegatesManager.addDelegate(IngredientListDelegate(inflater, object : IngredientListDelegate.IngredientClickListener {
      override fun onItemClick(id: Int) = listener.onItemSelected(id)
      override fun onLikeClick(id: Int) = listener.onItemAdded(id)
      override fun onDislikeClick(id: Int) = listener.onItemRemoved(id)
    }, imageLoader))
  }

  /**
   * The rows as the category's list hands them over (CategoryListUpdater).
   */
  @JvmName("setItemList")
  fun setItems(items: List<*>) = setItems(items.filterIsInstance<Identifiable>())
}
