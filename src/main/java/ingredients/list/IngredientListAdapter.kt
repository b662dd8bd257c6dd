/*
 * Adapter for the ingredient list that registers five row delegates, each claiming rows by the
 * type of item at a position, and gives the fast scroller a label for each position.
 */
package ingredients.list

import app.core.adapter.BaseListAdapter
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView
import java.util.Locale

class IngredientListAdapter(
  ingredientDelegate: IngredientListDelegate,
  productDelegate: ProductDelegate,
  sectionDelegate: SectionAdapterDelegate,
  missingIngredientDelegate: MissingIngredientDelegate,
  loadingDelegate: LoadingDelegate
) : BaseListAdapter(),
  FastScrollRecyclerView.SectionedAdapter {

  init {
    delegatesManager.addDelegate(ingredientDelegate)
    delegatesManager.addDelegate(productDelegate)
    delegatesManager.addDelegate(sectionDelegate)
    delegatesManager.addDelegate(missingIngredientDelegate)
    delegatesManager.addDelegate(loadingDelegate)
  }

  /**
   * Ingredient rows are labelled by the uppercased first letter of their name ("apple" gives "A"),
   * and every other row type gets "#".
   */
  override fun getSectionName(position: Int): String =
    when (val item = differ.currentList[position]) {
      is IngredientDisplayableItem -> item.name.substring(0, 1).uppercase(Locale.getDefault())
      else -> "#"
    }
}
