/*
 * Renders a similar-ingredient row with name and description and reports taps by adapter position.
 * The holder sets its click listener once at creation, so every bind only updates the text, and
 * the listener must map the position back to an item itself.
 */
package ingredients.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.delegate.DelegateAdapter
import info.zendetia.wcj.R
import info.zendetia.wcj.databinding.IngredientsDetailItemSimilarIngredientBinding

class SimilarIngredientAdapter(
  private val inflater: LayoutInflater,
  private val listener: SimilarIngredientListener
) : DelegateAdapter<List<Identifiable>>() {

  /**
   * Claims only SimilarIngredientItem positions.
   */
  override fun isForViewType(position: Int, items: List<Identifiable>): Boolean =
    items[position] is SimilarIngredientItem

  override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder =
    SimilarIngredientViewHolder(
      IngredientsDetailItemSimilarIngredientBinding.bind(
        inflater.inflate(R.layout.ingredients_detail_item_similar_ingredient, parent, false)
      ),
      listener
    )

  override fun onBindViewHolder(
    items: List<Identifiable>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: MutableList<Any>
  ) {
    // Throws ClassCastException if this position holds anything other than a
    // SimilarIngredientItem.
    val item = items[position] as SimilarIngredientItem
    (holder as SimilarIngredientViewHolder).run {
      setItem(item)
      binding.run {
        txtName.text = item.name
        txtDescription.text = item.description
      }
    }
  }

  class SimilarIngredientViewHolder(
    val binding: IngredientsDetailItemSimilarIngredientBinding,
    val listener: SimilarIngredientListener
  ) : BaseViewHolder<SimilarIngredientItem>(binding.root) {

    init {
      // adapterPosition is read at click time, so it reflects moves since binding; it is
      // RecyclerView.NO_POSITION (-1) while the holder is being removed or before layout
      // completes.
      binding.root.setOnClickListener { listener.onItemClick(adapterPosition) }
    }

    companion object {
      const val DEFAULT_VALUE = 0
    }
  }

  /**
   * Receives only the position, so callers must read the item from the current list at that index.
   */
  interface SimilarIngredientListener {
    fun onItemClick(position: Int)
  }
}
