/*
 * Renders the header row of the nutritional value list and reports taps on it. The holder wires
 * its click once when created, forwarding to HeaderListener without any position or item, and bind
 * only swaps the arrow icon according to the item's expanded flag.
 */
package ingredients.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.delegate.DelegateAdapter
import info.zendetia.wcj.R
import info.zendetia.wcj.databinding.IngredientsDetailItemNutritionalValueHeaderBinding

class NutritionalValueHeaderAdapter(
  private val inflater: LayoutInflater,
  private val listener: HeaderListener
) : DelegateAdapter<List<Identifiable>>() {

  /**
   * Claims only NutritionalValueHeaderItem positions.
   */
  override fun isForViewType(position: Int, items: List<Identifiable>): Boolean =
    items[position] is NutritionalValueHeaderItem

  override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder =
    HeaderViewHolder(
      IngredientsDetailItemNutritionalValueHeaderBinding.bind(
        inflater.inflate(R.layout.ingredients_detail_item_nutritional_value_header, parent, false)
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
    // NutritionalValueHeaderItem.
    val item = items[position] as NutritionalValueHeaderItem
    (holder as HeaderViewHolder).run {
      setItem(item)
      binding.run {
        // Expanded shows the down arrow; any other value of expanded shows the up arrow.
        when (item.expanded) {
          true -> imgExpand.setImageResource(R.drawable.ic_arrow_down)
          else -> imgExpand.setImageResource(R.drawable.ic_arrow_up)
        }
      }
    }
  }

  class HeaderViewHolder(
    val binding: IngredientsDetailItemNutritionalValueHeaderBinding,
    val listener: HeaderListener
  ) : BaseViewHolder<NutritionalValueHeaderItem>(binding.root) {

    /**
     * Set once per holder rather than per bind, so a recycled header keeps the same listener and
     * the callback needs no item data.
     */
    init {
      binding.root.setOnClickListener { listener.onHeaderClick() }
    }
  }

  /**
   * onHeaderClick carries no arguments, so the receiver decides what a tap on the header changes.
   */
  interface HeaderListener {
    fun onHeaderClick()
  }
}
