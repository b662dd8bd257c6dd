/*
 * Draws one row per diet in the filter list. isForViewType claims DietDisplayableItem positions.
 * onBindViewHolder writes the diet name and shows the item's selection as a bold title with a
 * filled lavender check, or a normal title with an outlined aluminium check. A click on the row
 * reports the bound item's dietId to the listener.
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

class DietAdapter(
  layoutInflater: LayoutInflater,
  listener: OnDietClickListener
) : DelegateAdapter<List<Identifiable>>() {

  private val inflater: LayoutInflater = layoutInflater
  private val listener: OnDietClickListener = listener

  /**
   * Only DietDisplayableItem matches, which the cast in onBindViewHolder depends on.
   */
  override fun isForViewType(
    position: Int,
    items: List<Identifiable>
  ): Boolean = items[position] is DietDisplayableItem

  override fun onBindViewHolder(
    items: List<Identifiable>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
    val item = items[position] as DietDisplayableItem
    (holder as ViewHolder).apply {
      // The stored item is what the click lambda reads, so it must be set on every bind.
      setItem(item)
      binding.apply {
        title.text = item.name
        // Both branches set the typeface, the icon and the tint, so a reused holder shows no
        // leftover selection state.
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

  interface OnDietClickListener {
    fun onDietClick(
      dietId: Int
    )
  }

  class ViewHolder(
    val binding: ProductIngredientInfluenceBinding,
    private val listener: OnDietClickListener
  ) : BaseViewHolder<DietDisplayableItem>(binding.root) {

    init {
      // item is read at click time, so the reported dietId is the one from the latest bind.
      binding.root.setOnClickListener { listener.onDietClick(item.dietId) }
    }
  }
}
