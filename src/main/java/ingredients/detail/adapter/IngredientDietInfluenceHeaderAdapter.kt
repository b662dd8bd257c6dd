/*
 * Delegate adapter that renders a fixed header row for the diet influence section of a
 * RecyclerView list of Identifiable items. It claims a position when the item there is an
 * IngredientDietInfluenceHeaderDisplayableItem. onCreateViewHolder inflates and checks the layout,
 * and onBindViewHolder casts and binds the item without changing any view.
 */
package ingredients.detail.adapter

import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.delegate.DelegateAdapter
import app.core.adapter.Identifiable
import app.databinding.IngredientDietInfluenceHeaderBinding
import app.util.findView
import info.zendetia.wcj.R

internal class IngredientDietInfluenceHeaderAdapter(
	private val layoutInflater: LayoutInflater
) : DelegateAdapter<List<Identifiable>>() {

	override fun isForViewType(position: Int, items: List<Identifiable>): Boolean {
		return items[position] is IngredientDietInfluenceHeaderDisplayableItem
	}

	override fun onBindViewHolder(items: List<Identifiable>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
		val item = items[position] as IngredientDietInfluenceHeaderDisplayableItem
		val viewHolder = holder as IngredientDietInfluenceHeaderViewHolder
		viewHolder.bind(item)
	}

	override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
		val root = layoutInflater.inflate(R.layout.ingredients_detail_item_diet_influence_header, parent, false)
		// the header text must be present, but the binding only keeps the root
		if (root.findView<TextView>(R.id.txtHeader) == null) {
			throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.txtHeader)}")
		}
		// The cast requires the layout root to be a ConstraintLayout, and any other root type
		// throws ClassCastException here.
		val binding = IngredientDietInfluenceHeaderBinding(root as ConstraintLayout)
		return IngredientDietInfluenceHeaderViewHolder(binding)
	}

	/**
	 * Holds only the root view, and binding sets no text, so the row shows whatever the layout
	 * defines.
	 */
	private class IngredientDietInfluenceHeaderViewHolder(binding: IngredientDietInfluenceHeaderBinding) : BaseViewHolder<IngredientDietInfluenceHeaderDisplayableItem>(binding.root)
}
