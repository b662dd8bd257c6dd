/*
 * Draws the section-title rows of the filter list. isForViewType claims the rows that hold a
 * HeaderDisplayableItem, onCreateViewHolder inflates the section row binding, and onBindViewHolder
 * gives the item to the holder and picks the title from the header's type. The adapter-delegates
 * manager asks isForViewType before it uses the other two methods.
 */
package ingredient.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import info.zendetia.wcj.R
import info.zendetia.wcj.databinding.IngredientsListItemSectionBinding

/**
 * Delegate for the section titles of the filter list.
 */
class SectionAdapter(
  private val inflater: LayoutInflater
) : AdapterDelegate<List<Identifiable>>() {

  /**
   * A row is claimed by its class alone, so every header is drawn here whatever its type.
   */
  override fun isForViewType(items: List<Identifiable>, position: Int): Boolean =
    items[position] is HeaderDisplayableItem

  /**
   * attachToParent is false because RecyclerView attaches the row itself. The parent only supplies
   * the layout params.
   */
  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
    ViewHolder(IngredientsListItemSectionBinding.inflate(inflater, parent, false))

  /**
   * Payloads are ignored, so a partial rebind redraws the whole title.
   */
  override fun onBindViewHolder(
    items: List<Identifiable>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
    // The cast holds because this delegate is bound only at positions that isForViewType accepted.
    val item = items[position] as HeaderDisplayableItem
    (holder as ViewHolder).apply {
      setItem(item)
      binding.txtSection.setText(
        when (item.type) {
          1 -> R.string.label_filter_diets
          2 -> R.string.label_filter_influence
          3 -> R.string.label_filter_rate
          else -> R.string.label_filter_categories
        }
      )
    }
  }

  class ViewHolder(
    val binding: IngredientsListItemSectionBinding
  ) : BaseViewHolder<HeaderDisplayableItem>(binding.root)
}
