/*
 * Draws the rows that filter ingredients by the user's rating. isForViewType claims
 * IngredientRateDisplayableItem positions. onBindViewHolder picks the label from the item's
 * Rating, and shows the selection as a bold title with a filled lavender check, or a normal title
 * with an outlined aluminium check. A click passes the bound item's Rating to the listener, so the
 * receiver gets the same value that chose the label.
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
import app.feed.Rating

class IngredientRateAdapter(
  layoutInflater: LayoutInflater,
  listener: OnRateClickListener
) : DelegateAdapter<List<Identifiable>>() {

  private val inflater: LayoutInflater = layoutInflater
  private val listener: OnRateClickListener = listener

  /**
   * Only IngredientRateDisplayableItem matches, so the cast in bind holds for positions routed
   * here.
   */
  override fun isForViewType(
    position: Int,
    items: List<Identifiable>
  ): Boolean = items[position] is IngredientRateDisplayableItem

  override fun onBindViewHolder(
    items: List<Identifiable>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
    val item = items[position] as IngredientRateDisplayableItem
    (holder as ViewHolder).apply {
      // The click lambda reads this stored item, so setItem runs on every bind.
      setItem(item)
      binding.apply {
        // LIKE and DISLIKE each set their own label. Every other Rating value falls to the else
        // branch and leaves the title text as it was.
        when (item.ingredientRate) {
          Rating.LIKE -> title.setText(R.string.label_rate_liked)
          Rating.DISLIKE -> title.setText(R.string.label_rate_disliked)
          else -> Unit
        }
        // Both branches set the typeface, the icon and the tint, so a reused holder keeps no
        // styling from the row it showed before.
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

  interface OnRateClickListener {
    fun onRateClick(
      ingredientRate: Rating
    )
  }

  class ViewHolder(
    val binding: ProductIngredientInfluenceBinding,
    private val listener: OnRateClickListener
  ) : BaseViewHolder<IngredientRateDisplayableItem>(binding.root) {

    init {
      // The rating is read at click time, so it matches the latest bind.
      binding.root.setOnClickListener { listener.onRateClick(item.ingredientRate) }
    }
  }
}
