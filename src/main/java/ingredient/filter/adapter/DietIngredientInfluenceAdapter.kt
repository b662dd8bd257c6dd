/*
 * Draws the rows that filter by a diet's influence on an ingredient, where the influence is held
 * as a plain string. isForViewType claims DietIngredientInfluenceDisplayableItem positions.
 * onBindViewHolder maps the strings "negative" and "positive" to their label resources and draws
 * the item's selection as a bold title with a filled lavender check, or a normal title with an
 * outlined aluminium check. A click passes the item's raw influence string to the listener, so the
 * receiver gets the same value that decided the label.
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

class DietIngredientInfluenceAdapter(
  layoutInflater: LayoutInflater,
  listener: OnInfluenceClickListener
) : DelegateAdapter<List<Identifiable>>() {

  private val inflater: LayoutInflater = layoutInflater
  private val listener: OnInfluenceClickListener = listener

  /**
   * Only DietIngredientInfluenceDisplayableItem matches, so the cast in bind holds for positions
   * routed here.
   */
  override fun isForViewType(
    position: Int,
    items: List<Identifiable>
  ): Boolean = items[position] is DietIngredientInfluenceDisplayableItem

  override fun onBindViewHolder(
    items: List<Identifiable>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
    val item = items[position] as DietIngredientInfluenceDisplayableItem
    (holder as ViewHolder).apply {
      // The click lambda reads this stored item, so it must be set before the row can report a
      // click.
      setItem(item)
      val influence = item.dietIngredientInfluence
      // The string comparisons are exact and case-sensitive. For example, "Negative" matches
      // neither branch.
      val isNegative = influence == "negative"
      binding.apply {
        // Only "negative" and "positive" write the title. Any other string leaves the title text
        // as it was before this bind.
        if (isNegative) {
          title.setText(R.string.label_influence_negative)
        } else if(influence == "positive") {
          title.setText(R.string.label_influence_positive)
        }
        // Selection styling is written in full in both branches, so a recycled holder keeps no
        // earlier look.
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

  interface OnInfluenceClickListener {
    fun onInfluenceClick(
      influence: String
    )
  }

  class ViewHolder(
    val binding: ProductIngredientInfluenceBinding,
    private val listener: OnInfluenceClickListener
  ) : BaseViewHolder<DietIngredientInfluenceDisplayableItem>(binding.root) {

    init {
      // The influence string is read when the click happens, so it comes from the latest bind.
      binding.root.setOnClickListener { listener.onInfluenceClick(item.dietIngredientInfluence) }
    }

    companion object {
      const val viewType = 0
    }
  }
}
