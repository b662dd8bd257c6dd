/*
 * Draws the single "all diets" row of the filter list as one RecyclerView delegate. isForViewType
 * claims AllDietsDisplayableItem positions. onCreateViewHolder inflates the shared row layout and
 * ties a click to the listener. onBindViewHolder sets a fixed title and switches between the
 * selected look (bold title, filled lavender check) and the unselected look (normal title,
 * outlined aluminium check). The click callback has no argument, so the receiver must decide what
 * selecting "all diets" means.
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

class AllDietsAdapter(
  layoutInflater: LayoutInflater,
  listener: OnAllDietsClickListener
) : DelegateAdapter<List<Identifiable>>() {

  private val inflater: LayoutInflater = layoutInflater
  private val listener: OnAllDietsClickListener = listener

  /**
   * Matches only AllDietsDisplayableItem, which keeps this delegate apart from the category and
   * single-diet delegates.
   */
  override fun isForViewType(
    position: Int,
    items: List<Identifiable>
  ): Boolean = items[position] is AllDietsDisplayableItem

  override fun onBindViewHolder(
    items: List<Identifiable>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
    // The casts assume isForViewType routed this position here and that this delegate created the
    // holder; otherwise they throw ClassCastException.
    val item = items[position] as AllDietsDisplayableItem
    (holder as ViewHolder).apply {
      setItem(item)
      binding.apply {
        title.setText(R.string.label_all_diets)
        // Both branches write every styled property, so a recycled holder never keeps the bold
        // title or the filled icon from an earlier row.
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

  interface OnAllDietsClickListener {
    fun onAllDietsClick()
  }

  class ViewHolder(
    val binding: ProductIngredientInfluenceBinding,
    private val listener: OnAllDietsClickListener
  ) : BaseViewHolder<AllDietsDisplayableItem>(binding.root) {

    init {
      // The listener is wired once per holder, not on each bind.
      binding.root.setOnClickListener { listener.onAllDietsClick() }
    }

    companion object {
      const val viewType = 0
    }
  }
}
