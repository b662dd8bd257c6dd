/*
 * Draws one row per category in the filter list. isForViewType claims CategoryDisplayableItem
 * positions. onBindViewHolder shows the item's name and draws its selection with a bold title and
 * a filled lavender check, or a normal title and an outlined aluminium check. Each holder's click
 * reports the bound item's categoryId to the listener, so the receiver learns which category was
 * tapped but not its current selection state.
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

class CategoryAdapter(
  layoutInflater: LayoutInflater,
  listener: OnCategoryClickListener
) : DelegateAdapter<List<Identifiable>>() {

  private val inflater: LayoutInflater = layoutInflater
  private val listener: OnCategoryClickListener = listener

  /**
   * Only CategoryDisplayableItem matches, so the cast in onBindViewHolder holds for every position
   * routed here.
   */
  override fun isForViewType(
    position: Int,
    items: List<Identifiable>
  ): Boolean = items[position] is CategoryDisplayableItem

  override fun onBindViewHolder(
    items: List<Identifiable>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
    val item = items[position] as CategoryDisplayableItem
    (holder as ViewHolder).apply {
      // setItem must come before any click can be handled, because the click lambda reads the
      // stored item to get its categoryId.
      setItem(item)
      binding.apply {
        title.text = item.name
        // Every styled property is set in both branches, so recycled holders do not keep the
        // previous row's selection look.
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

  interface OnCategoryClickListener {
    fun onCategoryClick(
      categoryId: Int
    )
  }

  class ViewHolder(
    val binding: ProductIngredientInfluenceBinding,
    private val listener: OnCategoryClickListener
  ) : BaseViewHolder<CategoryDisplayableItem>(binding.root) {

    init {
      // The lambda reads item when the click happens, not when the holder is built, so it reports
      // the categoryId from the latest bind.
      binding.root.setOnClickListener { listener.onCategoryClick(item.categoryId) }
    }
  }
}
