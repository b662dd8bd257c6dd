/*
 * Renders product section headers. Each ProductHeaderDisplayableItem carries a ProductHeader
 * value, and onBindViewHolder maps that value to a title string, a start-side icon and an icon
 * tint. The holder builds its three tint ColorStateLists once when it is created, so binding only
 * picks one of them. Positive and negative headers get their own colors, and every other header
 * uses the neutral one.
 */
package app.ui.provider

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.delegate.DelegateAdapter
import app.core.adapter.BaseViewHolder
import app.core.adapter.Identifiable
import databinding.ProductHeaderBinding
import info.zendetia.wcj.R

class ProductHeaderAdapter(
    val layoutInflater: LayoutInflater
) : DelegateAdapter<List<Identifiable>>() {

    /**
     * Claims only the positions that hold a ProductHeaderDisplayableItem.
     */
    override fun isForViewType(position: Int, items: List<Identifiable>): Boolean {
        return items[position] is ProductHeaderDisplayableItem
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.scanner_product_item_header, parent, false)
        // A missing txtHeader stops creation, and the NullPointerException message carries its
        // resource name.
        val txtHeader = ViewBindings.findChildViewById<TextView>(view, R.id.txtHeader)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.txtHeader)
            )
        // The layout root must be a ConstraintLayout, or the cast throws ClassCastException.
        return ProductHeaderViewHolder(
            ProductHeaderBinding(view as ConstraintLayout, txtHeader)
        )
    }

    override fun onBindViewHolder(
        items: List<Identifiable>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts rely on isForViewType having routed this position here.
        val item: ProductHeaderDisplayableItem = items[position] as ProductHeaderDisplayableItem

        val viewHolder = holder as ProductHeaderViewHolder
        viewHolder.setItem(item)
        val binding = viewHolder.binding

        // The neutral tint is read once and shared by the five branches that use it.
        val neutral = viewHolder.neutralColor
        // Each branch sets the text, icon and tint together, because a recycled holder may still
        // carry another header's icon and tint.
        when (item.header) {
            ProductHeader.HEADER_POSITIVE -> {
                binding.txtHeader.setText(R.string.label_product_positive)
                with(binding.txtHeader) {
                    // The icon goes in the start slot, which is the left side in left-to-right
                    // layouts and the right side in right-to-left layouts; the zeros clear the
                    // top, end and bottom slots.
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, R.drawable.ic_thumb_up_outline, 0, 0, 0)
                    TextViewCompat.setCompoundDrawableTintList(this, viewHolder.positiveColor)
                }
            }
            ProductHeader.HEADER_NEGATIVE -> {
                binding.txtHeader.setText(R.string.label_product_negative)
                with(binding.txtHeader) {
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, R.drawable.ic_thumb_down_outline, 0, 0, 0)
                    TextViewCompat.setCompoundDrawableTintList(this, viewHolder.negativeColor)
                }
            }
            ProductHeader.HEADER_DIETS -> {
                // The diets header pairs the label_product_ingredients text with the details icon.
                binding.txtHeader.setText(R.string.label_product_ingredients)
                with(binding.txtHeader) {
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, R.drawable.ic_details, 0, 0, 0)
                    TextViewCompat.setCompoundDrawableTintList(this, neutral)
                }
            }
            ProductHeader.HEADER_LIKED -> {
                binding.txtHeader.setText(R.string.label_product_liked)
                with(binding.txtHeader) {
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, R.drawable.ic_heart_thick, 0, 0, 0)
                    TextViewCompat.setCompoundDrawableTintList(this, neutral)
                }
            }
            ProductHeader.HEADER_DISLIKED -> {
                binding.txtHeader.setText(R.string.label_product_disliked)
                with(binding.txtHeader) {
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        this,
                        R.drawable.ic_disabled_thick,
                        0,
                        0,
                        0
                    )
                    TextViewCompat.setCompoundDrawableTintList(this, neutral)
                }
            }
            ProductHeader.HEADER_INGREDIENTS -> {
                // INGREDIENTS and REMAINING_INGREDIENTS share the bar-code icon and the neutral
                // tint and differ only in their text.
                binding.txtHeader.setText(R.string.label_product_label)
                with(binding.txtHeader) {
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, R.drawable.ic_bar_code, 0, 0, 0)
                    TextViewCompat.setCompoundDrawableTintList(this, neutral)
                }
            }
            ProductHeader.HEADER_REMAINING_INGREDIENTS -> {
                binding.txtHeader.setText(R.string.label_product_remaining_ingredients)
                with(binding.txtHeader) {
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, R.drawable.ic_bar_code, 0, 0, 0)
                    TextViewCompat.setCompoundDrawableTintList(this, neutral)
                }
            }
        }
    }

    class ProductHeaderViewHolder(
        val binding: ProductHeaderBinding
    ) : BaseViewHolder<ProductHeaderDisplayableItem>(binding.root) {

        /**
         * ColorStateList.valueOf wraps a single color for every state, so the icon tint does not
         * change when the view is pressed or disabled.
         */
        val positiveColor: ColorStateList =
            ColorStateList.valueOf(ContextCompat.getColor(binding.txtHeader.context, R.color.hippieGreen))
        val negativeColor: ColorStateList =
            ColorStateList.valueOf(ContextCompat.getColor(binding.txtHeader.context, R.color.mexicanRed))
        /**
         * Used by every header other than positive and negative.
         */
        val neutralColor: ColorStateList =
            ColorStateList.valueOf(ContextCompat.getColor(binding.txtHeader.context, R.color.aluminium))
    }
}
