/*
 * Delegate adapter that renders section header rows with one layout for every header kind, picking
 * the label, leading icon and icon tint from the item's Header value. onCreateViewHolder inflates
 * the layout, requires txtHeader and builds the binding. The view holder resolves its four tint
 * color lists once from the root context. onBindViewHolder resets the tint to neutral before
 * applying the per-header text and drawable, so a recycled holder never keeps a tint left over
 * from an earlier header.
 */
package ingredients.detail.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.delegate.DelegateAdapter
import app.core.adapter.Identifiable
import app.databinding.IngredientHeaderBinding
import androidx.core.content.ContextCompat
import app.util.findView
import androidx.core.widget.TextViewCompat
import info.zendetia.wcj.R

internal class IngredientHeaderAdapter(
	private val layoutInflater: LayoutInflater
) : DelegateAdapter<List<Identifiable>>() {

	override fun isForViewType(position: Int, items: List<Identifiable>): Boolean {
		return items[position] is IngredientHeaderDisplayableItem
	}

	override fun onBindViewHolder(items: List<Identifiable>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
		val item = items[position] as IngredientHeaderDisplayableItem
		val viewHolder = holder as IngredientHeaderViewHolder
		viewHolder.bind(item)
		val binding = viewHolder.binding
		//reset tint colors
		TextViewCompat.setCompoundDrawableTintList(binding.txtHeader, viewHolder.neutralTint)
		// INFLUENCE and its three colored variants share the same label and icon and differ only
		// in tint.
		when (item.header) {
			IngredientHeaderDisplayableItem.Header.DESCRIPTION -> binding.txtHeader.let {
				it.setText(R.string.label_description)
				// The relative start slot puts the icon before the text in both LTR and RTL
				// layouts, and the zeros clear the top, end and bottom drawables.
				TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(it, R.drawable.ic_details, 0, 0, 0)
			}
			IngredientHeaderDisplayableItem.Header.INFO -> binding.txtHeader.let {
				it.setText(R.string.label_additional_info)
				TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(it, R.drawable.ic_info_cirle, 0, 0, 0)
			}
			IngredientHeaderDisplayableItem.Header.INFLUENCE -> binding.txtHeader.let {
				it.setText(R.string.label_health_influence)
				TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(it, R.drawable.ic_influence, 0, 0, 0)
			}
			IngredientHeaderDisplayableItem.Header.INFLUENCE_POSITIVE -> binding.txtHeader.let {
				it.setText(R.string.label_health_influence)
				TextViewCompat.setCompoundDrawableTintList(it, viewHolder.positiveTint)
				TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(it, R.drawable.ic_influence, 0, 0, 0)
			}
			IngredientHeaderDisplayableItem.Header.INFLUENCE_NEGATIVE -> binding.txtHeader.let {
				it.setText(R.string.label_health_influence)
				TextViewCompat.setCompoundDrawableTintList(it, viewHolder.negativeTint)
				TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(it, R.drawable.ic_influence, 0, 0, 0)
			}
			IngredientHeaderDisplayableItem.Header.INFLUENCE_OTHER -> binding.txtHeader.let {
				it.setText(R.string.label_health_influence)
				TextViewCompat.setCompoundDrawableTintList(it, viewHolder.otherTint)
				TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(it, R.drawable.ic_influence, 0, 0, 0)
			}
			IngredientHeaderDisplayableItem.Header.DIET -> binding.txtHeader.let {
				it.setText(R.string.label_recommended_diets)
				TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(it, R.drawable.ic_task, 0, 0, 0)
			}
			IngredientHeaderDisplayableItem.Header.SIMILAR_PRODUCT -> binding.txtHeader.let {
				it.setText(R.string.label_similar_products)
				TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(it, R.drawable.ic_connected, 0, 0, 0)
			}
		}
	}

	override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
		val root = layoutInflater.inflate(R.layout.ingredients_detail_item_header, parent, false)
		// Fails at creation, naming the resource, if the layout lacks txtHeader, rather than
		// failing later during bind.
		val txtHeader = root.findView<TextView>(R.id.txtHeader) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.txtHeader)}")
		val binding = IngredientHeaderBinding(
			root as ConstraintLayout,
			txtHeader
		)
		return IngredientHeaderViewHolder(binding)
	}

	/**
	 * Exposes binding so onBindViewHolder can reach txtHeader. The tints are computed once per
	 * holder and reused on every bind.
	 */
	private class IngredientHeaderViewHolder(val binding: IngredientHeaderBinding) : BaseViewHolder<IngredientHeaderDisplayableItem>(binding.root) {

		/**
		 * Each tint is a single-color ColorStateList, so the icon keeps the same color in every
		 * view state.
		 */
		val neutralTint: ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.aluminium))
		val positiveTint: ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.hippieGreen))
		val negativeTint: ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.mexicanRed))
		val otherTint: ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.tulipTree))
	}
}
