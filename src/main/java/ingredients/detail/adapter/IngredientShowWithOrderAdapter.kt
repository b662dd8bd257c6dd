/*
 * Delegate adapter for a row with two sort buttons that report the chosen order to an
 * OrderListener supplied by the host. onCreateViewHolder inflates the layout, requires both
 * buttons and builds the holder. The holder's init wires ascending to true and descending to
 * false, once per holder. Binding only calls bind, because the click wiring does not depend on the
 * item.
 */
package ingredients.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.BaseViewHolder
import app.delegate.DelegateAdapter
import app.core.adapter.Identifiable
import app.databinding.ShowWithOrderBinding
import app.util.findView
import info.zendetia.wcj.R

internal class IngredientShowWithOrderAdapter(
	private val layoutInflater: LayoutInflater,
	private val listener: OrderListener
) : DelegateAdapter<List<Identifiable>>() {

	override fun isForViewType(position: Int, items: List<Identifiable>): Boolean {
		return items[position] is IngredientShowWithOrderDisplayableItem
	}

	override fun onBindViewHolder(items: List<Identifiable>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
		val item = items[position] as IngredientShowWithOrderDisplayableItem
		val viewHolder = holder as ShowWithOrderViewHolder
		viewHolder.bind(item)
	}

	override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
		val root = layoutInflater.inflate(R.layout.ingredients_detail_item_show_with_order, parent, false)
		val btnAsc = root.findView<Button>(R.id.btnOrderAsc) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.btnOrderAsc)}")
		val btnDesc = root.findView<Button>(R.id.btnOrderDesc) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.btnOrderDesc)}")
		// The cast requires a ConstraintLayout root, and a missing button throws with its resource
		// name.
		val binding = ShowWithOrderBinding(root as ConstraintLayout, btnAsc, btnDesc)
		return ShowWithOrderViewHolder(binding, listener)
	}

	/**
	 * Implemented by the host to receive the choice: true for the ascending button and false for
	 * the descending one.
	 */
	interface OrderListener {
		fun onOrderSelected(ascending: Boolean)
	}

	private class ShowWithOrderViewHolder internal constructor(
		binding: ShowWithOrderBinding, val listener: OrderListener
	) : BaseViewHolder<IngredientShowWithOrderDisplayableItem>(binding.root) {

		/**
		 * Listeners are attached once at construction rather than on bind, so a recycled holder
		 * keeps exactly one listener per button.
		 */
		init {
			binding.btnOrderAsc.setOnClickListener(
				EnableClickListener(this)
			)
			binding.btnOrderDesc.setOnClickListener(
				DisableClickListener(this)
			)
		}
	}

	/**
	 * Attached to btnOrderAsc, it forwards true, meaning ascending, to the holder's listener.
	 */
	private class EnableClickListener(val viewHolder: ShowWithOrderViewHolder) : View.OnClickListener {

		override fun onClick(v: View) {
			viewHolder.listener.onOrderSelected(true)
		}
	}

	/**
	 * Attached to btnOrderDesc, it forwards false, meaning descending, to the holder's listener.
	 */
	private class DisableClickListener(val viewHolder: ShowWithOrderViewHolder) : View.OnClickListener {

		override fun onClick(v: View) {
			viewHolder.listener.onOrderSelected(false)
		}
	}
}
