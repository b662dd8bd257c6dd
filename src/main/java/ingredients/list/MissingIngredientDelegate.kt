/*
 * Binds the row that tells the user an ingredient is missing. Its text comes from a string
 * resource rendered as HTML, and a tap anywhere on the row calls the listener, which takes no
 * argument because the row carries no data.
 */
package ingredients.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import app.delegate.DelegateAdapter
import info.zendetia.wcj.R
import info.zendetia.wcj.databinding.IngredientsListItemMissingIngredientBinding

class MissingIngredientDelegate(
  private val inflater: LayoutInflater,
  private val listener: MissingIngredientListener
) : DelegateAdapter<List<Identifiable>>() {

  override fun isForViewType(position: Int, items: List<Identifiable>): Boolean =
    items[position] is MissingIngredientDisplayableItem

  override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
    return MissingIngredientViewHolder(
      IngredientsListItemMissingIngredientBinding.inflate(
        inflater, parent, false
      ), listener
    )
  }

  override fun onBindViewHolder(
    items: List<Identifiable>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
    // The cast is valid only because isForViewType claimed this position.
    val item = items[position] as MissingIngredientDisplayableItem

    (holder as MissingIngredientViewHolder).apply {
      setItem(item)

      with(holder.binding) {
        // The resource is parsed in compact HTML mode, so its markup shows as styled text. The
        // text does not depend on item, yet it is set again on every bind.
        txtInfo.text = HtmlCompat.fromHtml(
          txtInfo.resources.getString(R.string.label_missing_ingredient),
          HtmlCompat.FROM_HTML_MODE_COMPACT
        )
      }
    }
  }

  interface MissingIngredientListener {
    fun onMissingIngredientClick()
  }

  /**
   * The holder keeps both the binding, used when binding, and the listener, used by the row's
   * click handler.
   */
  class MissingIngredientViewHolder(
    val binding: IngredientsListItemMissingIngredientBinding,
    val listener: MissingIngredientListener
  ) : BaseViewHolder<MissingIngredientDisplayableItem>(binding.root) {

    init {
      // Attached once per holder. The handler ignores item, so it behaves the same for every row.
      binding.root.setOnClickListener { listener.onMissingIngredientClick() }
    }
  }
}
