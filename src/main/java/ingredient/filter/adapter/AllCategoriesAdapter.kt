/*
 * Draws the single "all categories" row of the ingredient filter list, as one delegate of a
 * delegate-based RecyclerView adapter. The delegates manager asks isForViewType which positions
 * belong here. onCreateViewHolder inflates a row and ties its click to the listener.
 * onBindViewHolder draws a fixed title and shows the item's selection as a bold title with a
 * filled, lavender-tinted check icon, or as a plain title with an outlined, aluminium-tinted one.
 * The click callback carries no argument, so the receiver must track the current selection itself.
 */
package ingredient.filter.adapter

import android.content.res.ColorStateList
import android.graphics.Typeface.BOLD
import android.graphics.Typeface.NORMAL
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import databinding.ProductIngredientInfluenceBinding
import app.delegate.DelegateAdapter
import info.zendetia.wcj.R

class AllCategoriesAdapter(
  layoutInflater: LayoutInflater,
  listener: OnAllCategoriesClickListener
) : DelegateAdapter<List<Identifiable>>() {

  private val inflater: LayoutInflater = layoutInflater
  private val listener: OnAllCategoriesClickListener = listener

  /**
   * Only AllCategoriesDisplayableItem instances match, so this delegate handles only the
   * all-categories row.
   */
  override fun isForViewType(
    position: Int,
    items: List<Identifiable>
  ): Boolean = items[position] is AllCategoriesDisplayableItem

  override fun onBindViewHolder(
    items: List<Identifiable>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
    // Both casts throw ClassCastException if the position holds another item type or the holder
    // came from another delegate, so this must run only for positions that isForViewType accepted.
    val item = items[position] as AllCategoriesDisplayableItem
    (holder as ViewHolder).apply {
      setItem(item)
      binding.apply {
        title.setText(R.string.label_all_categories)
        // Each branch sets the typeface, the icon and the tint, because holders are recycled and
        // any property left unset would keep the look of the row bound before.
        if (item.selected) {
          title.setTypeface(null, BOLD)
          checkIcon.apply {
            setImageResource(R.drawable.ic_check_circle)
            ImageViewCompat.setImageTintList(
              this,
              ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.dullLavender)
              )
            )
          }
        } else {
          title.setTypeface(null, NORMAL)
          checkIcon.apply {
            setImageResource(R.drawable.ic_no_check_circle_outline)
            ImageViewCompat.setImageTintList(
              this,
              ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.aluminium)
              )
            )
          }
        }
      }
    }
  }

  override fun onCreateViewHolder(
    parent: RecyclerView
  ): RecyclerView.ViewHolder =
    ViewHolder(ProductIngredientInfluenceBinding.inflate(inflater, parent), listener)

  interface OnAllCategoriesClickListener {
    fun onAllCategoriesClick()
  }

  class ViewHolder(
    val binding: ProductIngredientInfluenceBinding,
    private val listener: OnAllCategoriesClickListener
  ) : BaseViewHolder<AllCategoriesDisplayableItem>(binding.root) {

    init {
      // The click handler is attached once, when the holder is created, and is reused across every
      // later bind.
      binding.root.setOnClickListener { listener.onAllCategoriesClick() }
    }

    companion object {
      const val viewType = 0
    }
  }
}
