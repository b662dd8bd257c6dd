/*
 * Delegate adapter that renders one health influence row: an optional free-text content line and
 * an optional colored badge for the influence kind. Binding hides txtContent when the description
 * is null or empty and shows it otherwise. The badge is styled by matching the item's type string
 * against positive, negative and other, and it is hidden for null or any other value. Each branch
 * sets visibility explicitly, so a recycled holder does not carry over an earlier item's
 * visibility. The tint color lists are resolved once per view holder.
 */
package ingredients.detail.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.delegate.DelegateAdapter
import app.core.adapter.Identifiable
import app.databinding.IngredientHealthInfluenceBinding
import androidx.core.content.ContextCompat
import app.util.findView
import androidx.core.widget.ImageViewCompat
import info.zendetia.wcj.R

internal class IngredientHealthInfluenceAdapter(
	private val layoutInflater: LayoutInflater
) : DelegateAdapter<List<Identifiable>>() {

	override fun isForViewType(position: Int, items: List<Identifiable>): Boolean {
		return items[position] is IngredientHealthInfluenceDisplayableItem
	}

	override fun onBindViewHolder(items: List<Identifiable>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
		val item = items[position] as IngredientHealthInfluenceDisplayableItem
		val viewHolder = holder as IngredientHealthInfluenceViewHolder
		viewHolder.bind(item)
		val description = item.description
		// isNullOrEmpty treats both null and "" as absent, so an item whose description is ""
		// hides the content line.
		val noDescription = description.isNullOrEmpty()
		val binding = viewHolder.binding
		if (noDescription) {
			binding.txtContent.visibility = View.GONE
		} else {
			binding.txtContent.visibility = View.VISIBLE
			binding.txtContent.text = description
		}
		val influenceType = item.type
		if (influenceType == null) {
			binding.layoutDescription.visibility = View.GONE
		} else if (influenceType.contentEquals("positive")) {
			binding.layoutDescription.visibility = View.VISIBLE
			binding.layoutDescription.setBackgroundResource(R.drawable.bg_diet_influence_positive)
			binding.imgDescription.apply {
				setImageResource(R.drawable.ic_check_circle)
				ImageViewCompat.setImageTintList(this, viewHolder.positiveTint)
			}
			binding.txtDescription.setText(R.string.label_health_ingredient_influence_positive)
		} else if (influenceType.contentEquals("negative")) {
			binding.layoutDescription.visibility = View.VISIBLE
			binding.layoutDescription.setBackgroundResource(R.drawable.bg_diet_influence_negative)
			binding.imgDescription.apply {
				setImageResource(R.drawable.ic_warning)
				ImageViewCompat.setImageTintList(this, viewHolder.negativeTint)
			}
			binding.txtDescription.setText(R.string.label_health_ingredient_influence_negative)
		} else if (influenceType.contentEquals("other")) {
			binding.layoutDescription.visibility = View.VISIBLE
			binding.layoutDescription.setBackgroundResource(R.drawable.bg_diet_influence_other)
			// Negative and other share the warning icon and differ only in tint, background and
			// label.
			binding.imgDescription.apply {
				setImageResource(R.drawable.ic_warning)
				ImageViewCompat.setImageTintList(this, viewHolder.otherTint)
			}
			binding.txtDescription.setText(R.string.label_health_ingredient_influence_other)
		} else {
			binding.layoutDescription.visibility = View.GONE
		}
	}

	override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
		val root = layoutInflater.inflate(R.layout.ingredients_detail_item_health_influence, parent, false)
		// Each required child is looked up by id, and a missing one throws with its resource name.
		// The root cast requires a ConstraintLayout root.
		val binding = IngredientHealthInfluenceBinding(
			root as ConstraintLayout,
			root.findView<ImageView>(R.id.imgDescription) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.imgDescription)),
			root.findView<ConstraintLayout>(R.id.layoutDescription) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.layoutDescription)),
			root.findView<TextView>(R.id.txtContent) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.txtContent)),
			root.findView<TextView>(R.id.txtDescription) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.txtDescription))
		)
		return IngredientHealthInfluenceViewHolder(binding)
	}

	/**
	 * Exposes binding to onBindViewHolder. The three tints are computed once at construction and
	 * reused on every bind.
	 */
	private class IngredientHealthInfluenceViewHolder(val binding: IngredientHealthInfluenceBinding) : BaseViewHolder<IngredientHealthInfluenceDisplayableItem>(binding.root) {

		val positiveTint: ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(binding.imgDescription.context, R.color.hippieGreen))
		val negativeTint: ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(binding.imgDescription.context, R.color.mexicanRed))
		val otherTint: ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(binding.imgDescription.context, R.color.tulipTree))
	}
}
